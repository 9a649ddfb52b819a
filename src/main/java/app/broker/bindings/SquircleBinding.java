/*
 * Holds a ConstraintLayout root and a ViennaSquircle child, both passed to the constructor.
 * getRoot returns the layout, and the squircle is reached through its public final field.
 */
package app.broker.bindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaSquircle;

public final class SquircleBinding implements ViewBinding {
   public final ConstraintLayout rootView;
   public final ViennaSquircle squircle;

   public SquircleBinding(ConstraintLayout rootView, ViennaSquircle squircle) {
      this.rootView = rootView;
      this.squircle = squircle;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
