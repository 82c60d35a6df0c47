/*
 * Handles both remote-config fetch failures and grid item choices. kind picks the behaviour for
 * failures, while item choices are passed on to target whatever the kind.
 */
package callbacks;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

import listener.ItemSelectListener;

/**
 * One callback class for several app roles, chosen by kind; target is the object the role serves.
 * Kind 14: the remote config fetch failed, so the app keeps its built-in settings and ads stay
 * off until a later start fetches again.
 * Kinds 21 and 22: an item of the saved images / saved videos grid was chosen; target, the grid's
 * fragment, handles it.
 */
public final class ActionCallback implements OnFailureListener, ItemSelectListener {
    public final int kind;
    public final Object target;

    public ActionCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFailure(Exception e) {
        // Only kind 14 logs; every other kind ignores the failure.
        switch (kind) {
            case 14:
                Log.e("RemoteConfig", "fetch failed", e);
                break;
            default:
                break;
        }
    }

    /**
     * Forwards for every kind. target must itself be an ItemSelectListener, or the cast fails.
     */
    @Override
    public final void onItemSelected(int position, String path) {
        ((ItemSelectListener) target).onItemSelected(position, path);
    }
}
