/*
 * Sends SetupLastStepEvent.CloseClick to the given SetupLastStepViewModel each time invoke runs,
 * then returns Unit.INSTANCE.
 */
package tordefen.setup.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.presenter.SetupLastStepViewModel;

import ru.telvoro.tordefen.presentation.model.setuplaststep.SetupLastStepEvent;

public final class SetupLastStepCloseAction implements Function0 {
   /**
    * Chosen at construction; mode 0 and every other value reach the same handleEvent call.
    */
   public final int mode;
   public final SetupLastStepViewModel handler;

   public SetupLastStepCloseAction(SetupLastStepViewModel handler, int mode) {
      this.mode = mode;
      this.handler = handler;
   }

   @Override
   public final Object invoke() {
      switch (mode) {
         case 0:
            handler.handleEvent(SetupLastStepEvent.CloseClick.INSTANCE);
            return Unit.INSTANCE;
         default:
            handler.handleEvent(SetupLastStepEvent.CloseClick.INSTANCE);
            return Unit.INSTANCE;
      }
   }
}
