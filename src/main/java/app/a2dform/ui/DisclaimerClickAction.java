/*
 * Turns a tap in the disclaimer fragment into a view model event. There is one instance per
 * button, chosen by mode, and each invoke sends a single event to handleEvent.
 */
package app.a2dform.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.navigation4.AppFactories;

import disclaimer.DisclaimerViewModel;

import ru.telvoro.lantato.presentation.model.disclaimer.DisclaimerEvent;
import ru.telvoro.lantato.presentation.ui.fragment.DisclaimerFragment;

public final class DisclaimerClickAction implements Function0 {
   // 0 sends a refresh click, any other value a back click
   public final int mode;
   public final DisclaimerFragment fragment;

   public DisclaimerClickAction(DisclaimerFragment fragment, int mode) {
      this.mode = mode;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      int mode = this.mode;
      DisclaimerFragment fragment = this.fragment;
      switch(mode) {
      case 0: {
         // The view model is taken from the fragment's delegate on each call rather than stored
         // here. The event is passed to handleEvent before Unit is returned.
         AppFactories companion = DisclaimerFragment.Companion;
         ((DisclaimerViewModel)fragment.viewModel$delegate.getValue()).handleEvent(DisclaimerEvent.RefreshClick.INSTANCE);
         return Unit.INSTANCE;
      }
      default: {
         AppFactories companion = DisclaimerFragment.Companion;
         ((DisclaimerViewModel)fragment.viewModel$delegate.getValue()).handleEvent(DisclaimerEvent.BackClick.INSTANCE);
         return Unit.INSTANCE;
      }
      }
   }
}
