/*
 * Passes a SimpleLce value and a Function1 to a categories composable: kind 0 renders the
 * categories list, and any other kind renders the top bar. Both get the same two values and a flag
 * built from 1.
 */
package app.pririnix.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.core.utils.lce.simple.SimpleLce;

public final class SimpleLceLambda implements Function2 {
    public final int kind;
    public final SimpleLce lce;
    public final Function1 onRetry;

    /**
     * Only the fourth int sets kind; the third is ignored.
     */
    public SimpleLceLambda(SimpleLce simpleLce, Function1 function1, int i, int i2) {
        this.kind = i2;
        this.lce = simpleLce;
        this.onRetry = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int w = androidx.compose.runtime.k_2.w(1);
        int i = this.kind;
        SimpleLce simpleLce = this.lce;
        Function1 function1 = this.onRetry;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                CategoriesScreenContent.CategoriesList(simpleLce, function1, composer, w);
                return Unit.INSTANCE;
            default:
                CategoriesScreenContent.TopBar(simpleLce, function1, composer, w);
                return Unit.INSTANCE;
        }
    }
}
