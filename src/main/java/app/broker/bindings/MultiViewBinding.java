/*
 * Serves as one binding class for several layouts. Each instance stores a variant number, a
 * ViewGroup and a further View. getRoot casts the stored ViewGroup to the type that variant
 * expects and returns it.
 */
package app.broker.bindings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.rmobile.view.oneclick.OneClickDeliveryAddressView;
import ru.telvoro.rmobile.view.oneclick.OneClickMoreDetailsView;
import ru.telvoro.alrazo.widget.cell.ViennaIconDetailCell;

// Shared binding for several layouts; the variant tells the type of the root view.
public final class MultiViewBinding implements ViewBinding {
   public final int variant;
   public final ViewGroup viewBinding;
   public final View view;

   public MultiViewBinding(int variant, View view, ViewGroup viewBinding) {
      this.variant = variant;
      this.viewBinding = viewBinding;
      this.view = view;
   }

   /**
    * Unlike the first constructor, this one takes a TextView but does not store it; only
    * viewBinding, view and variant are kept.
    */
   public MultiViewBinding(ViewGroup viewBinding, TextView text, View view, int variant) {
      this.variant = variant;
      this.viewBinding = viewBinding;
      this.view = view;
   }

   @Override
   public final View getRoot() {
      // Variants 0 and 1 cast to FrameLayout, 2 and 5 to ConstraintLayout, 3 and 4 to the
      // one-click views, and any other value to ViennaIconDetailCell. A ViewGroup of the wrong
      // type throws ClassCastException here, e.g. variant 0 paired with a ConstraintLayout.
      switch (this.variant) {
         case 0:
            return (FrameLayout) this.viewBinding;
         case 1:
            return (FrameLayout) this.viewBinding;
         case 2:
            return (ConstraintLayout) this.viewBinding;
         case 3:
            return (OneClickDeliveryAddressView) this.viewBinding;
         case 4:
            return (OneClickMoreDetailsView) this.viewBinding;
         case 5:
            return (ConstraintLayout) this.viewBinding;
         default:
            return (ViennaIconDetailCell) this.viewBinding;
      }
   }
}
