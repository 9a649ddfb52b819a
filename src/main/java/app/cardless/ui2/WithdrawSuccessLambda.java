/*
 * Draws the withdraw success state through one of two composables that share the captured Success
 * state and onEvent callback. The variant set at construction decides which one runs each time
 * invoke is called.
 */
package app.cardless.ui2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.cardless.presentation.model.withdraw.CardlessWithdrawState;

public final class WithdrawSuccessLambda implements Function2 {
  public final int variant;
  /**
   * The same Success instance goes to whichever composable runs, along with onEvent.
   */
  public final CardlessWithdrawState.Success success;
  public final Function1 onEvent;

  public WithdrawSuccessLambda(CardlessWithdrawState.Success success, Function1 onEvent,
      int changed, int variant) {
    this.variant = variant;
    this.success = success;
    this.onEvent = onEvent;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    int variant = this.variant;
    Composer $composer = (Composer) p1;
    ((Integer) p2).intValue();
    // Variant 0 draws SuccessContent. Any other value, not just 1, draws the full SuccessScreen.
    switch (variant) {
      case 0:
        {
          int $changed = androidx.compose.runtime.k_2.w(1);
          CardlessWithdrawScreens.SuccessContent(success, onEvent,
              $composer, $changed);
          return Unit.INSTANCE;
        }
      default:
        {
          int $changed = androidx.compose.runtime.k_2.w(1);
          CardlessWithdrawScreens.SuccessScreen(success, onEvent,
              $composer, $changed);
          return Unit.INSTANCE;
        }
    }
  }
}
