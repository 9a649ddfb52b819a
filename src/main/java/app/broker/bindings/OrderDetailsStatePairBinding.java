/*
 * Holds two OrderDetailsStateView views set by the constructor. primaryView is returned as the
 * root, so the binding has no enclosing layout, and secondaryView is reached only through its
 * field.
 */
package app.broker.bindings;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import ru.telvoro.brinenor.presentation.ui.view.OrderDetailsStateView;

public final class OrderDetailsStatePairBinding implements ViewBinding {
   public final OrderDetailsStateView primaryView;
   public final OrderDetailsStateView secondaryView;

   public OrderDetailsStatePairBinding(OrderDetailsStateView primaryView, OrderDetailsStateView secondaryView) {
      this.primaryView = primaryView;
      this.secondaryView = secondaryView;
   }

   @Override
   public final View getRoot() {
      return this.primaryView;
   }
}
