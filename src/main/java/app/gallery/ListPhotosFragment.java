package app.gallery;

import adapters.PhotoAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.r_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.k_2;
import androidx.recyclerview.widget.v0_2;

import com.google.android.gms.internal.measurement.m4_2;

import java.util.ArrayList;

import libraryversion.CallbackHolder;

import listui.SpacingDecoration;

import app.task.BackgroundTask;

/**
 * Photo list with spacing between items; unlike the two grid fragments, it keeps no saved layout
 * state.
 */
public class ListPhotosFragment extends r_2 {
    public m4_2 binding;
    public CallbackHolder itemListener;
    public PhotoAdapter adapter;

    @Override
    public final void v(Bundle bundle) {
        super.v(bundle);
    }

    @Override
    public final View w(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        binding = m4_2.z(layoutInflater, viewGroup);
        SpacingDecoration spaceItemDecoration = new SpacingDecoration();
        ((RecyclerView) binding.c).g(spaceItemDecoration);
        ((RecyclerView) binding.c).setItemAnimator(new k_2());
        k();
        ((RecyclerView) binding.c).setLayoutManager(new LinearLayoutManager(1));
        ((RecyclerView) binding.c).setRecycledViewPool(new v0_2());

        new ArrayList();

        itemListener = new CallbackHolder(24, this);

        // Passes 1 where StaggeredPhotosFragment passes 0 to the same adapter.
        adapter = new PhotoAdapter(k(), itemListener, 1);
        ((RecyclerView) binding.c).setAdapter(adapter);
        // Started only after the adapter is attached to the list.
        new BackgroundTask(5, this).execute(new Void[0]);
        return binding.x();
    }
}
