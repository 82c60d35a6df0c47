/*
 * Inflates the dialog_view_more layout without a parent and wraps its root LinearLayout and two
 * TextView buttons in a holder whose fields are fixed once built. inflate returns only when both
 * buttons are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.WelleTo.R;

import util.DimensionUtils;

public final class DialogViewMoreBinding {
  public final LinearLayout rootView;
  public final TextView btnDeleteCollection;
  public final TextView btnShareCollection;

  public DialogViewMoreBinding(
      LinearLayout rootView, TextView btnDeleteCollection, TextView btnShareCollection, int variant) {
    this.rootView = rootView;
    this.btnDeleteCollection = btnDeleteCollection;
    this.btnShareCollection = btnShareCollection;
  }

  public static DialogViewMoreBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.dialog_view_more, null, false);
    // id always names the view currently being looked up, so the exception names the first one
    // missing; if the delete button is found but the share button is not, id has already moved on
    // to btn_share_collection.
    int id = R.id.btn_delete_colletion;
    TextView btnDeleteCollection = (TextView) DimensionUtils.findChildViewById(rootView, R.id.btn_delete_colletion);
    if (btnDeleteCollection != null) {
      id = R.id.btn_share_collection;
      TextView btnShareCollection = (TextView) DimensionUtils.findChildViewById(rootView, R.id.btn_share_collection);
      if (btnShareCollection != null) {
        return new DialogViewMoreBinding((LinearLayout) rootView, btnDeleteCollection, btnShareCollection, 0);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
