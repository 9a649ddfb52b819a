/*
 * Holds a LinearLayout root and a second LinearLayout named panel. getRoot returns the root, and
 * panel is reached only through its public final field.
 */
package app.broker.bindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class DualLinearBinding implements ViewBinding {
   public final LinearLayout rootView;
   public final LinearLayout panel;

   public DualLinearBinding(LinearLayout rootView, LinearLayout panel) {
      this.rootView = rootView;
      this.panel = panel;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
