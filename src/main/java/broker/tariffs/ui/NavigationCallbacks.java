/*
 * A no-argument callback that sends a navigation event to a BraveTroChangeViewModel through
 * handleEvent. Id 1 sends CloseAction, and every other id sends BackAction.
 */
package broker.tariffs.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.belvalio.BackAction;
import app.belvalio.BraveTroChangeViewModel;
import app.belvalio.CloseAction;

public final class NavigationCallbacks implements Function0 {
   public final int id;
   public final BraveTroChangeViewModel viewModel;

   public NavigationCallbacks(BraveTroChangeViewModel viewModel, int id) {
      this.id = id;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      switch(this.id) {
         case 0:
            this.viewModel.handleEvent(BackAction.INSTANCE);
            return Unit.INSTANCE;
         case 1:
            this.viewModel.handleEvent(CloseAction.INSTANCE);
            return Unit.INSTANCE;
         // Id 0 and ids 2 and above behave alike, and each call returns Unit so the callback can
         // serve as a Kotlin () -> Unit.
         default:
            this.viewModel.handleEvent(BackAction.INSTANCE);
            return Unit.INSTANCE;
      }
   }
}
