package app.template.listeners;

import androidx.activity.result.c_2;

/**
 * Stores only the binding it is given and adds no behaviour.
 */
public final class BindingHolder {
   public final c_2 binding;

   public BindingHolder(c_2 binding) {
      this.binding = binding;
   }
}
