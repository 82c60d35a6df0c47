/*
 * Shows saved images in a two-column staggered grid and saves the scroll state on pause.
 * onCreateView configures the RecyclerView, attaches a PhotoAdapter whose listener wraps this
 * fragment, and starts a background task. Picking an item's "more" action opens a dialog that
 * deletes the image or shares it as an image file.
 */
package app.gallery;

import adapters.PhotoAdapter;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.recyclerview.widget.DefaultItemAnimator;

import app.binding.DialogViewMoreBinding;

import callbacks.ActionCallback;

import com.google.android.gms.internal.measurement.BindingOrQuery;

import dialogs.EditTextDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import app.task.BackgroundTask;
import app.ui.stickers.StickerClickListener;
import listener.ItemSelectListener;

public class StaggeredPhotosFragment extends Fragment implements ItemSelectListener {
    /**
     * Static and separate from the one in GridPhotosFragment. Only the latest onPause of any
     * instance of this class is kept.
     */
    public static Bundle savedRecyclerState;
    public EditTextDialog photoListener;
    public DialogViewMoreBinding viewModel;
    public ArrayList photos;
    public BindingOrQuery binding;
    public ActionCallback itemListener;
    public PhotoAdapter adapter;

    @Override
    public final void onPause() {
        // onPause() saves the layout state under "recycler_state_photos". A missing layout manager or
        // any other exception is only logged.
        super.onPause();
        try {
            // Replaced first, so an exception below leaves an empty bundle rather than stale
            // state.
            savedRecyclerState = new Bundle();
            RecyclerView.LayoutManager layoutManager = ((RecyclerView) binding.c).getLayoutManager();
            Objects.requireNonNull(layoutManager);
            Parcelable layoutState = layoutManager.onSaveInstanceState();
            savedRecyclerState.putParcelable("recycler_state_photos", layoutState);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BindingOrQuery.inflateGalleryList(inflater, container);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // Items are moved between the two spans to fill gaps left when item heights change.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        ((RecyclerView) binding.c).setLayoutManager(layoutManager);
        ((RecyclerView) binding.c).setItemAnimator(new DefaultItemAnimator());
        ((RecyclerView) binding.c).setRecycledViewPool(new RecyclerView.RecycledViewPool());
        ((RecyclerView) binding.c).setNestedScrollingEnabled(false);
        itemListener = new ActionCallback(21, this);
        // Passes 0 as the last argument, where ListPhotosFragment passes 1 to the same adapter.
        adapter = new PhotoAdapter(getActivity(), itemListener, 0);
        ((RecyclerView) binding.c).setAdapter(adapter);
        new BackgroundTask(4, this).execute(new Void[0]);
        return binding.getRoot();
    }

    /** "More" on a saved item: a dialog to delete or share it. */
    @Override
    public final void onItemSelected(int position, String path) {
        viewModel = DialogViewMoreBinding.inflate(getLayoutInflater());
        photoListener = new EditTextDialog(requireContext());
        photoListener.setContentView(viewModel.rootView);
        // The same delete listener as the grid fragment, but created with 6 where that fragment
        // uses 5.
        viewModel.btnDeleteCollection.setOnClickListener(new StickerClickListener(position, 6, this, path));
        viewModel.btnShareCollection.setOnClickListener(view -> {
            photoListener.dismiss();
            // The read grant lets the receiving app open the content URI. Only this one file is
            // exposed.
            Uri uri = FileProvider.getUriForFile(requireContext(), "com.WelleTo.provider", new File(path));
            Intent share = new Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, uri)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(share, null));
        });
        photoListener.show();
    }
}
