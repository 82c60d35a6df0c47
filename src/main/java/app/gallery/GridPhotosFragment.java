package app.gallery;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.r_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.k_2;
import androidx.recyclerview.widget.p0_2;
import androidx.recyclerview.widget.v0_2;

import app.binding.DialogViewMoreBinding;
import app.ui.list.VideoTemplateAdapter;

import callbacks.ActionCallback;

import com.google.android.gms.internal.measurement.m4_2;

import dialogs.EditTextDialog;

import java.util.ArrayList;
import java.util.Objects;

import listui.TemplateClickListener;

import app.task.BackgroundTask;

/**
 * Grid of video templates; its scroll state is kept in its own static bundle, separate from
 * StaggeredPhotosFragment's.
 */
public class GridPhotosFragment extends r_2 {
    public EditTextDialog photoListener;
    public DialogViewMoreBinding viewModel;
    public ArrayList photos;
    public m4_2 binding;
    public ActionCallback itemListener;
    public VideoTemplateAdapter adapter;
    public static Bundle savedRecyclerState;

    @Override
    public final void B() {
        // B() uses the same "recycler_state_photos" key as StaggeredPhotosFragment, but in this
        // class's own bundle, so the two don't overwrite each other.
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
    public final View w(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        binding = m4_2.z(layoutInflater, viewGroup);
        m();
        GridLayoutManager layoutManager = new GridLayoutManager(2, 1);
        ((RecyclerView) binding.c).setLayoutManager(layoutManager);
        ((RecyclerView) binding.c).setItemAnimator(new k_2());
        ((RecyclerView) binding.c).setRecycledViewPool(new v0_2());
        ((RecyclerView) binding.c).setNestedScrollingEnabled(false);
        // This listener must also implement TemplateClickListener, or the cast when building the
        // adapter throws ClassCastException.
        itemListener = new ActionCallback(22, this);

        adapter = new VideoTemplateAdapter(k(), (TemplateClickListener) itemListener);
        ((RecyclerView) binding.c).setAdapter(adapter);
        // Started only after the adapter is attached to the grid.
        new BackgroundTask(6, this).execute(new Void[0]);

        return binding.x();
    }
}
