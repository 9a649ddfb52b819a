/*
 * Replays one of two composables from a Compose restart callback that takes a Composer and an
 * Integer. Mode 0 calls AlreadyHasApplicationContent and any other mode calls OrderCardScreen.
 * Each call gets the three stored Function0 callbacks in constructor order and flags from
 * updateChangedFlags(1), and the callback returns Unit.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.welcome.OrderCardScreenKt;

public final class ActionSlotLambda implements Function2 {
    public final int mode;
    /**
     * lambda, second and third are forwarded by position, so swapping the constructor arguments
     * swaps the callbacks the screen receives.
     */
    public final Function0 lambda;
    public final Function0 second;
    public final Function0 third;

    public ActionSlotLambda(Function0 lambda, Function0 second, Function0 third, int changed, int mode) {
        this.mode = mode;
        this.lambda = lambda;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        // The check that follows throws when the second argument is null or not an Integer; its
        // value plays no part in the flags.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                Unit unit = Unit.INSTANCE;
                ApplicationStatusComposables.AlreadyHasApplicationContent(this.lambda, this.second, this.third, composer, updateChangedFlags);
                return unit;
            default:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                Unit unit2 = Unit.INSTANCE;
                OrderCardScreenKt.OrderCardScreen(this.lambda, this.second, this.third, composer, updateChangedFlags2);
                return unit2;
        }
    }
}
