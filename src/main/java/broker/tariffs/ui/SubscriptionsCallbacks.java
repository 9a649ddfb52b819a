/*
 * A no-argument callback whose id decides what happens on a BraveTroDetailsViewModel. Id 0 sends
 * OpenAction, id 1 sends ChangeTariffClick and id 2 sends BackClick2, all through handleEvent.
 */
package broker.tariffs.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.belvalio.BackClick2;
import app.belvalio.BraveTroDetailsViewModel;
import app.belvalio.ChangeTariffClick;
import app.belvalio.OpenAction;

public final class SubscriptionsCallbacks implements Function0 {
   public final int id;
   public final BraveTroDetailsViewModel viewModel;

   public SubscriptionsCallbacks(BraveTroDetailsViewModel viewModel, int id) {
      this.id = id;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      switch(this.id) {
         case 0:
            this.viewModel.handleEvent(OpenAction.INSTANCE);
            return Unit.INSTANCE;
         case 1:
            this.viewModel.handleEvent(ChangeTariffClick.INSTANCE);
            return Unit.INSTANCE;
         case 2:
            this.viewModel.handleEvent(BackClick2.INSTANCE);
            return Unit.INSTANCE;
         default:
            // Any other id skips handleEvent and calls exit on the view model's router directly,
            // so the view model's event handling sees nothing for this id.
            this.viewModel.router.exit();
            return Unit.INSTANCE;
      }
   }
}
