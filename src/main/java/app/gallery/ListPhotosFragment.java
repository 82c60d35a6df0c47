/*
 * Lists saved songs in a single vertical column with spacing between rows. onCreateView sets up
 * the RecyclerView, attaches a PhotoAdapter whose listener wraps this fragment, and starts a
 * background task. Picking an item opens the song player with that file.
 */
package app.gallery;

import adapters.PhotoAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.google.android.gms.internal.measurement.BindingOrQuery;

import com.WelleTo.ui.bswn.BdaySongPlayActivity;

import java.io.File;
import java.util.ArrayList;

import libraryversion.CallbackHolder;

import listener.ItemSelectListener;
import listui.SpacingDecoration;

import app.task.BackgroundTask;

public class ListPhotosFragment extends Fragment implements ItemSelectListener {
    public BindingOrQuery binding;
    public CallbackHolder itemListener;
    public PhotoAdapter adapter;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        binding = BindingOrQuery.inflateGalleryList(layoutInflater, viewGroup);
        ((RecyclerView) binding.c).addItemDecoration(new SpacingDecoration());
        ((RecyclerView) binding.c).setItemAnimator(new DefaultItemAnimator());
        ((RecyclerView) binding.c).setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        ((RecyclerView) binding.c).setRecycledViewPool(new RecyclerView.RecycledViewPool());

        new ArrayList();

        // This listener holds the fragment, and the adapter below receives the listener rather
        // than the fragment.
        itemListener = new CallbackHolder(24, this);

        adapter = new PhotoAdapter(getActivity(), itemListener, 1);
        ((RecyclerView) binding.c).setAdapter(adapter);
        new BackgroundTask(5, this).execute(new Void[0]);
        return binding.getRoot();
    }

    /** A saved song was chosen: the song player plays it. */
    @Override
    public final void onItemSelected(int position, String path) {
        // The name extra is the file name only, e.g. "/songs/party.mp3" gives "party.mp3".
        startActivity(new Intent(getActivity(), BdaySongPlayActivity.class)
                .putExtra("bday_play_url", path).putExtra("bday_play_name", new File(path).getName()));
    }
}
