/*
 * Wraps a single ConstraintLayout as a view binding whose root is that same layout, holding no
 * child views.
 */
package app.broker.bindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintBinding implements ViewBinding {
   public final ConstraintLayout rootView;

   public ConstraintBinding(ConstraintLayout rootView) {
      this.rootView = rootView;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
