package app.gallery;

import adapters.PhotoAdapter;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.r_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.recyclerview.widget.k_2;
import androidx.recyclerview.widget.p0_2;
import androidx.recyclerview.widget.v0_2;

import app.binding.DialogViewMoreBinding;

import callbacks.ActionCallback;

import com.google.android.gms.internal.measurement.m4_2;

import dialogs.EditTextDialog;

import java.util.ArrayList;
import java.util.Objects;

import app.task.BackgroundTask;

/**
 * Photo grid with a staggered layout; its scroll state is kept in a static bundle that outlives
 * the fragment instance.
 */
public class StaggeredPhotosFragment extends r_2 {
    public static Bundle savedRecyclerState;
    public EditTextDialog photoListener;
    public DialogViewMoreBinding viewModel;
    public ArrayList photos;
    public m4_2 binding;
    public ActionCallback itemListener;
    public PhotoAdapter adapter;

    @Override
    public final void B() {
        // B() saves the layout state under "recycler_state_photos". A missing layout manager or
        // any other exception is only logged.
        this.D = true;
        try {
            // A fresh bundle each time, so only the most recent state is kept.
            savedRecyclerState = new Bundle();
            p0_2 layoutManager = ((RecyclerView) binding.c).getLayoutManager();
            Objects.requireNonNull(layoutManager);
            Parcelable layoutState = layoutManager.a0();
            savedRecyclerState.putParcelable("recycler_state_photos", layoutState);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void C() {
        this.D = true;
    }

    @Override
    public final void v(Bundle bundle) {
        super.v(bundle);
    }

    @Override
    public final View w(LayoutInflater inflater, ViewGroup container) {
        binding = m4_2.z(inflater, container);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager();
        layoutManager.c(null);
        if (2 != layoutManager.C) {
            layoutManager.C = 2;
            layoutManager.h0();
        }
        ((RecyclerView) binding.c).setLayoutManager(layoutManager);
        ((RecyclerView) binding.c).setItemAnimator(new k_2());
        ((RecyclerView) binding.c).setRecycledViewPool(new v0_2());
        ((RecyclerView) binding.c).setNestedScrollingEnabled(false);
        itemListener = new ActionCallback(21, this);
        // Passes 0 where ListPhotosFragment passes 1 to the same adapter.
        adapter = new PhotoAdapter(k(), itemListener, 0);
        ((RecyclerView) binding.c).setAdapter(adapter);
        // Started only after the adapter is attached to the list.
        new BackgroundTask(4, this).execute(new Void[0]);
        return binding.x();
    }
}
