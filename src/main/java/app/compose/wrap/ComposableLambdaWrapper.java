/*
 * Compose restart lambda that holds a list and a callback and, when the runtime calls
 * invoke(composer, changed), calls one of three list composables with those same two values. The
 * branch is fixed when the object is built. The incoming int is unboxed but never used. Every
 * branch computes its flags from the constant 1 and not from that int, so each restart passes the
 * same flags.
 */
package app.compose.wrap;

import accruals.ui.AccrualsScreen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import collections.StableList;

import cashback.ui2.CashbackComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/* Restart lambda shared by several composables; the tag picks which one is re-invoked. */
public final class ComposableLambdaWrapper implements Function2 {
    /**
     * Set once from the constructor's last argument. Only 0 and 1 have their own case; every other
     * value, negative ones included, takes the default branch.
     */
    public final int tag;
    public final StableList listFormatter;
    public final Function1 callback;

    /**
     * The third argument, i, is not stored, so it has no effect on which composable runs or how.
     */
    public ComposableLambdaWrapper(StableList listFormatter, Function1 function1, int i, int i2) {
        this.tag = i2;
        this.listFormatter = listFormatter;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Tag 0 re-invokes ProvidersList, 1 RalveTorList, and any other value
        // AddressList.
        switch (this.tag) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Identical in all three branches, so changing how the flags are computed here
                // means changing them in each case.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ProvidersKt.ProvidersList(this.listFormatter, this.callback, composer, changed);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                CashbackComposablesKt.RalveTorList(this.listFormatter, this.callback, composer2, changed2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(1);
                AccrualsScreen.AddressList(this.listFormatter, this.callback, composer3, changed3);
                return Unit.INSTANCE;
        }
    }
}
