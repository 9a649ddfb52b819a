/*
 * Composable lambda that draws TotalBalanceSection.CurrencyAmount with the stored label, text
 * style, enabled flag and click handler when Compose calls it with a Composer and an int.
 */
package app.chart2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableContentCallback implements Function2 {
  public final boolean enabled;
  public final String label;
  public final Function0 onClick;
  public final TextStyle model;
  public final int kind;

  public ComposableContentCallback(String str, TextStyle textStyleModel, boolean z, Function0 function0, int i, int i2) {
    this.kind = i2;
    this.label = str;
    this.model = textStyleModel;
    this.enabled = z;
    this.onClick = function0;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    // Both branches make the same call, so kind has no effect on what is drawn.
    switch (this.kind) {
      case 0:
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The incoming int is read and dropped, and updateChangedFlags(1) is passed in place of
        // any flags from the caller.
        TotalBalanceSection.CurrencyAmount(this.label, this.model, this.enabled, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
      default:
        Composer composer2 = (Composer) obj;
        ((Number) obj2).intValue();
        TotalBalanceSection.CurrencyAmount(this.label, this.model, this.enabled, this.onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
  }
}
