/*
 * Forwards a click to a BaseViewModel through perform, with mode picking the event: 0 gives
 * SetupNotCompletedEvent.CloseClick, 1 gives ContinueClick, and any other value gives
 * ViewEventObject.event.
 */
package tordefen.setup.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import accountsettings.ViewEventObject;

import ru.telvoro.core.mvvm.BaseViewModel;
import ru.telvoro.tordefen.presentation.model.setupnotcompleted.SetupNotCompletedEvent;

public final class SetupNotCompletedAction implements Function0 {
   public final int mode;
   public final BaseViewModel viewModel;

   public SetupNotCompletedAction(BaseViewModel viewModel, int mode) {
      this.mode = mode;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      switch (mode) {
         case 0:
            viewModel.perform(SetupNotCompletedEvent.CloseClick.INSTANCE);
            return Unit.INSTANCE;
         case 1:
            viewModel.perform(SetupNotCompletedEvent.ContinueClick.INSTANCE);
            return Unit.INSTANCE;
         // Any mode other than 0 and 1 lands here and sends whatever ViewEventObject.event holds
         // when invoke runs.
         default:
            viewModel.perform(ViewEventObject.event);
            return Unit.INSTANCE;
      }
   }
}
