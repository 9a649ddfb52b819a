/*
 * Adapts a Compose two-argument callback into a call to CreateOrderContent.CreateOrderScreen. The
 * call uses the stored view model and feature, passes the composer through and returns Unit.
 */
package app.compose.events;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import app.bravitro.createorder.CreateOrderViewModel;

import feature.DigitalRubleSellingFeature;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final int kind;
    public final CreateOrderViewModel state;
    public final DigitalRubleSellingFeature params;

    public ContentLambda(CreateOrderViewModel createOrderViewModel, DigitalRubleSellingFeature galveLixFeature, int changed, int kind) {
        this.kind = kind;
        state = createOrderViewModel;
        this.params = galveLixFeature;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Both branches make the identical call, so the screen rendered is the same for every kind
        // value.
        switch (kind) {
            case 0:
                CreateOrderContent.CreateOrderScreen(state, params, composer, k_2.w(1));
                return Unit.INSTANCE;
            default:
                CreateOrderContent.CreateOrderScreen(state, params, composer, k_2.w(1));
                return Unit.INSTANCE;
        }
    }
}
