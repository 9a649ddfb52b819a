/*
 * Bridges a two-argument function call to OrderFormKt.OrderScreen, passing the captured
 * OrderViewModel and feature object with the Composer taken from the first argument. The second
 * argument is only unboxed, and a null or non-Integer value there throws.
 */
package app.compose.screens3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import app.bravitro.setorder.OrderViewModel;

import feature.DigitalRubleSellingFeature;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final int kind;

    public final DigitalRubleSellingFeature callbacks;

    public final OrderViewModel state;

    public ContentLambda(OrderViewModel orderViewModel, DigitalRubleSellingFeature galveLixFeature, int changed, int kind) {
        this.kind = kind;
        this.state = orderViewModel;
        this.callbacks = galveLixFeature;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Kind 0 and every other kind make the same OrderScreen call, so the stored kind does not
        // change what is drawn.
        switch (i) {
            case 0:
                int screenFlags = k_2.w(1);
                OrderFormKt.OrderScreen(state, callbacks, composer, screenFlags);
                return Unit.INSTANCE;
            default:
                int defaultFlags = k_2.w(1);
                OrderFormKt.OrderScreen(state, callbacks, composer, defaultFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
