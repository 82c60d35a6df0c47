/*
 * Shows saved items in a two-column vertical grid and saves the scroll state on pause.
 * onCreateView inflates the list, configures the RecyclerView and attaches a VideoTemplateAdapter
 * whose listener wraps this fragment. It then starts a background task. When the user picks an
 * item, onItemSelected opens a dialog that deletes the item or shares it as a video file.
 */
package app.gallery;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import app.binding.DialogViewMoreBinding;
import app.ui.list.VideoTemplateAdapter;

import callbacks.ActionCallback;

import com.google.android.gms.internal.measurement.BindingOrQuery;

import dialogs.EditTextDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import listener.ItemSelectListener;

import app.task.BackgroundTask;
import app.ui.stickers.StickerClickListener;

public class GridPhotosFragment extends Fragment implements ItemSelectListener {
    public EditTextDialog photoListener;
    public DialogViewMoreBinding viewModel;
    public ArrayList photos;
    public BindingOrQuery binding;
    public ActionCallback itemListener;
    public VideoTemplateAdapter adapter;
    /**
     * Static, so it outlives any one fragment instance. Each onPause replaces it.
     */
    public static Bundle savedRecyclerState;

    @Override
    public final void onPause() {
        // onPause() uses the same "recycler_state_photos" key as StaggeredPhotosFragment, but in this
        // class's own bundle, so the two don't overwrite each other.
        super.onPause();
        try {
            // The bundle is replaced before anything else is read, so a failure below leaves an
            // empty bundle, not the previous state.
            savedRecyclerState = new Bundle();
            RecyclerView.LayoutManager layoutManager = ((RecyclerView) binding.c).getLayoutManager();
            // If binding or its layout manager is null, for example on a pause before
            // onCreateView, the NullPointerException is caught below.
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
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        binding = BindingOrQuery.inflateGalleryList(layoutInflater, viewGroup);
        // Two columns, vertical, not reversed.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2, RecyclerView.VERTICAL, false);
        ((RecyclerView) binding.c).setLayoutManager(layoutManager);
        ((RecyclerView) binding.c).setItemAnimator(new DefaultItemAnimator());
        ((RecyclerView) binding.c).setRecycledViewPool(new RecyclerView.RecycledViewPool());
        ((RecyclerView) binding.c).setNestedScrollingEnabled(false);
        // This listener must also implement ItemSelectListener, or the cast when building the
        // adapter throws ClassCastException.
        itemListener = new ActionCallback(22, this);

        adapter = new VideoTemplateAdapter(getActivity(), (ItemSelectListener) itemListener);
        ((RecyclerView) binding.c).setAdapter(adapter);
        new BackgroundTask(6, this).execute(new Void[0]);

        return binding.getRoot();
    }

    /** "More" on a saved item: a dialog to delete or share it. */
    @Override
    public final void onItemSelected(int position, String path) {
        // A new binding and dialog are made on every selection, and the fields are overwritten.
        // The share lambda dismisses whichever dialog photoListener holds when it runs.
        viewModel = DialogViewMoreBinding.inflate(getLayoutInflater());
        photoListener = new EditTextDialog(requireContext());
        photoListener.setContentView(viewModel.rootView);
        // Deletion is left to StickerClickListener, given the position and the file path.
        viewModel.btnDeleteCollection.setOnClickListener(new StickerClickListener(position, 5, this, path));
        viewModel.btnShareCollection.setOnClickListener(view -> {
            photoListener.dismiss();
            // getUriForFile throws IllegalArgumentException if the authority has no matching
            // provider or the path lies outside its configured roots.
            Uri uri = FileProvider.getUriForFile(requireContext(), "com.WelleTo.provider", new File(path));
            Intent share = new Intent(Intent.ACTION_SEND).setType("video/*").putExtra(Intent.EXTRA_STREAM, uri)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Passing a null title gives the chooser its default title. The read grant on the
            // intent lets the chosen app open the URI.
            startActivity(Intent.createChooser(share, null));
        });
        photoListener.show();
    }
}
