/*
 * Wraps a single FrameLayout as a view binding whose root is that same layout, with no child
 * views.
 */
package app.broker.bindings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FrameBinding implements ViewBinding {
   public final FrameLayout rootView;

   public FrameBinding(FrameLayout rootView) {
      this.rootView = rootView;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
