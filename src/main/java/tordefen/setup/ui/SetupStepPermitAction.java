/*
 * Maps a click to a SetupStepPermitViewModel event: mode 0 sends CloseClick, any other value sends
 * RequestPermissionsClick, and invoke returns Unit.INSTANCE.
 */
package tordefen.setup.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.presenter.SetupStepPermitViewModel;

import ru.telvoro.tordefen.presentation.model.setupsteppermit.SetupStepPermitEvent;

public final class SetupStepPermitAction implements Function0 {
   public final int mode;
   public final SetupStepPermitViewModel handler;

   public SetupStepPermitAction(SetupStepPermitViewModel handler, int mode) {
      this.mode = mode;
      this.handler = handler;
   }

   @Override
   public final Object invoke() {
      switch (mode) {
         case 0:
            handler.handleEvent(SetupStepPermitEvent.CloseClick.INSTANCE);
            return Unit.INSTANCE;
         // Every nonzero mode, negatives included, requests permissions, so only an exact 0
         // closes.
         default:
            handler.handleEvent(SetupStepPermitEvent.RequestPermissionsClick.INSTANCE);
            return Unit.INSTANCE;
      }
   }
}
