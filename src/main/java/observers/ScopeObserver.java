/*
 * On each event it reads the listener set from holder.primary, and on destroy it reads the
 * lifecycle from holder.tertiary. A null set makes it ignore the event entirely, including the
 * removal on destroy. Other events reach no listener.
 */
package observers;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.manager.LifecycleListener;

import java.util.ArrayList;
import java.util.Set;

import app.bday.VideoItemHolder;

/**
 * Kind 0: passes start, stop and destroy of a lifecycle to the listeners in the holder's set; on
 * destroy it stops observing.
 */
public final class ScopeObserver implements LifecycleEventObserver {
    public final int kind;
    public final VideoItemHolder holder;

    public ScopeObserver(int kind, VideoItemHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Set<?> listeners = (Set<?>) holder.primary;
        if (listeners == null) {
            return;
        }
        // Iterates over a copy, so a listener can remove itself from the set during its callback.
        for (Object item : new ArrayList<>(listeners)) {
            LifecycleListener listener = (LifecycleListener) item;
            if (event == Lifecycle.Event.ON_START) {
                listener.onStart();
            } else if (event == Lifecycle.Event.ON_STOP) {
                listener.onStop();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                listener.onDestroy();
            }
        }
        // Removal comes after every listener has received onDestroy, so none is skipped.
        if (event == Lifecycle.Event.ON_DESTROY) {
            ((Lifecycle) holder.tertiary).removeObserver(this);
        }
    }
}
