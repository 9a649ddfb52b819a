/*
 * Dispatches one stored call by kind to a composable that takes width, height and a payload. Kind
 * 0 goes to ExchangeRateWidgets.Separator, kind 1 to g2.h_2.c, and any other kind to
 * RefillFromBrokerContent.Skeleton.
 */
package exchangerate.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.alrazo.compose.widget.skeleton.ViennaSkeletonStyle;

import app.holders.secondary.RefillFromBrokerContent;

import app.cache.state.l_2;

public final class PreviewBoxWrapper implements Function2 {
    public final float width;
    public final float height;
    /**
     * The payload's type must match kind: Modifier for 0, l_2 for 1 and ViennaSkeletonStyle
     * otherwise, or the cast throws ClassCastException.
     */
    public final Object payload;
    public final int kind;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                // Each branch passes its own fixed int through k_2.w rather than a stored changed
                // value, and the incoming int is ignored.
                ExchangeRateWidgets.Separator(this.width, this.height, (Modifier) this.payload, composer, k_2.w(433));
                return Unit.INSTANCE;
            case 1:
                g2.h_2.c(this.width, this.height, (l_2) this.payload, composer, k_2.w(439));
                return Unit.INSTANCE;
            default:
                RefillFromBrokerContent.Skeleton(this.width, this.height, (ViennaSkeletonStyle) this.payload, composer, k_2.w(55));
                return Unit.INSTANCE;
        }
    }

    public PreviewBoxWrapper(float f, float f2, Object obj, int i, int i2) {
        this.width = f;
        this.height = f2;
        this.payload = obj;
        this.kind = i2;
    }
}
