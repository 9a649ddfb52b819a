/*
 * Restart lambda for two composables that take width, height, a modifier and a payload, chosen by
 * kind. Kind 0 calls ExchangeRateWidgets.AlignedSeparator and any other kind calls
 * PremiumComponents.SizedBox.
 */
package exchangerate.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import premium.ui.PremiumComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewCallWrapper implements Function2 {
    public final float width;
    public final float height;
    public final Modifier modifier;
    /**
     * The payload is cast to Alignment.Horizontal for kind 0 and to Function2 otherwise; a
     * mismatched payload throws ClassCastException when invoked.
     */
    public final Object payload;
    public final int changed;
    public final int defaults;
    public final int kind;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                {
                    // Both branches set bit 0 on the stored changed through k_2.w and pass
                    // defaults as stored; the incoming int is ignored.
                    int w = k_2.w(this.changed | 1);
                    ExchangeRateWidgets.AlignedSeparator(this.width, this.height, this.modifier, (Alignment.Horizontal) this.payload, composer, w, this.defaults);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int w = k_2.w(this.changed | 1);
                    PremiumComponents.SizedBox(this.width, this.height, this.modifier, (Function2) this.payload, composer, w, this.defaults);
                    return Unit.INSTANCE;
                }
        }
    }

    public PreviewCallWrapper(float f, float f2, Modifier modifier, Object obj, int i, int i2, int i3) {
        this.width = f;
        this.height = f2;
        this.modifier = modifier;
        this.payload = obj;
        this.changed = i;
        this.defaults = i2;
        this.kind = i3;
    }
}
