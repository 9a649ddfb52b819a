/*
 * Lets three screens with the same four-argument shape share one composable wrapper: a withdraw
 * info dialog, the tariff error content and the purchase content. The caller sets the variant and
 * captures a label, subtitle, hint and callback. Invoke passes these in that order, with the
 * composer and newly computed flags.
 */
package app.cardless.ui2;

import androidx.compose.runtime.Composer;

import evbeto.tariffs.ui.TariffErrorScreensKt;
import app.purchase.ui.PurchaseContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextInputLambda implements Function2 {
  public final int variant;
  public final String label;
  public final String subtitle;
  public final String hint;
  /**
   * Passed unchanged to whichever screen the variant picks; this class never calls it itself.
   */
  public final Function1 onAction;

  public TextInputLambda(String label, String subtitle, String hint,
      Function1 onAction, int changed, int variant) {
    this.variant = variant;
    this.label = label;
    this.subtitle = subtitle;
    this.hint = hint;
    this.onAction = onAction;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // Variant 0 gives the withdraw InfoDialog and 1 the tariff error. Every other value, including
    // negatives, gives the purchase content.
    switch (this.variant) {
      case 0:
        {
          Composer $composer = (Composer) p1;
          ((Integer) p2).intValue();
          int $changed = androidx.compose.runtime.k_2.w(1);
          CardlessWithdrawScreens.InfoDialog(label, subtitle, hint, onAction,
              $composer, $changed);
          return Unit.INSTANCE;
        }
      case 1:
        {
          Composer $composer = (Composer) p1;
          ((Integer) p2).intValue();
          int $changed = androidx.compose.runtime.k_2.w(1);
          TariffErrorScreensKt.TariffErrorContent(label, subtitle, hint, onAction,
              $composer, $changed);
          return Unit.INSTANCE;
        }
      default:
        {
          Composer $composer = (Composer) p1;
          ((Integer) p2).intValue();
          int $changed = androidx.compose.runtime.k_2.w(1);
          PurchaseContentKt.PurchaseContent(label, subtitle, hint, onAction,
              $composer, $changed);
          return Unit.INSTANCE;
        }
    }
  }
}
