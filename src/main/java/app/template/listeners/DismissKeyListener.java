package app.template.listeners;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.WelleTo.ui.bdayWish.TemplateEditActivity;

public final class DismissKeyListener implements DialogInterface.OnKeyListener {
   public final TemplateEditActivity activity;

   public DismissKeyListener(TemplateEditActivity activity) {
      this.activity = activity;
   }

   @Override
   public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
      // Back dismisses editTextDialog. Returning true consumes every key, back or not,
      // so the dialog ignores other keys.
      if (keyCode == KeyEvent.KEYCODE_BACK) {
         this.activity.editTextDialog.dismiss();
      }

      return true;
   }
}
