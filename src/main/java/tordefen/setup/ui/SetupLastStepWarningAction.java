/*
 * Sends one of two events to a SetupLastStepWarningViewModel when invoked: mode 0 sends
 * CloseClick, any other value sends WaitClick.
 */
package tordefen.setup.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.presenter.SetupLastStepWarningViewModel;

import ru.telvoro.tordefen.presentation.model.setuplaststep.SetupLastStepWarningEvent;

public final class SetupLastStepWarningAction implements Function0 {
   public final int mode;
   public final SetupLastStepWarningViewModel handler;

   public SetupLastStepWarningAction(SetupLastStepWarningViewModel handler, int mode) {
      this.mode = mode;
      this.handler = handler;
   }

   @Override
   public final Object invoke() {
      switch (mode) {
         case 0:
            handler.handleEvent(SetupLastStepWarningEvent.CloseClick.INSTANCE);
            return Unit.INSTANCE;
         // Covers 1 and every other nonzero mode, negatives too, so an unexpected mode acts as a
         // wait click rather than a close.
         default:
            handler.handleEvent(SetupLastStepWarningEvent.WaitClick.INSTANCE);
            return Unit.INSTANCE;
      }
   }
}
