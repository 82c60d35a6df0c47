/*
 * Holds one SharedHolder binding, set at construction and never reassigned.
 */
package app.template.listeners;

import androidx.activity.result.SharedHolder;

public final class BindingHolder {
   public final SharedHolder binding;

   public BindingHolder(SharedHolder binding) {
      this.binding = binding;
   }
}
