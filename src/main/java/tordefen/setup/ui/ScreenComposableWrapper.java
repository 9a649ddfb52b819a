/*
 * Recomposes one of three screens for a view model, chosen by mode: 0 gives
 * SetupScreenKt.setupScreen, 1 gives ActionScreenKt.actionScreen, and any other value
 * QuasaTraScreenKt.viewModelContent. Each branch passes the composer and the flags from k_2.w(1)
 * and returns Unit.INSTANCE.
 */
package tordefen.setup.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import actions.ActionScreenKt;

import app.quasatra.QuasaTraScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.core.mvvm.BaseViewModel;

public final class ScreenComposableWrapper implements Function2 {
   // selects which screen composable is recomposed
   public final int mode;
   public final BaseViewModel viewModel;

   /**
    * mode is fixed here, so one instance always shows the same screen.
    */
   public ScreenComposableWrapper(BaseViewModel viewModel, int flags, int mode) {
      this.mode = mode;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // The changed argument is only cast and checked for null; each branch derives its own flags
      // instead.
      int selected = this.mode;
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).getClass();
      switch (selected) {
         case 0:
            {
               int changedFlags = k_2.w(1);
               SetupScreenKt.setupScreen(viewModel, composer, changedFlags);
               return Unit.INSTANCE;
            }
         case 1:
            {
               int changedFlags = k_2.w(1);
               ActionScreenKt.actionScreen(viewModel, composer, changedFlags);
               return Unit.INSTANCE;
            }
         // Catches every mode other than 0 and 1, negative values included.
         default:
            {
               int changedFlags = k_2.w(1);
               QuasaTraScreenKt.viewModelContent(viewModel, composer, changedFlags);
               return Unit.INSTANCE;
            }
      }
   }
}
