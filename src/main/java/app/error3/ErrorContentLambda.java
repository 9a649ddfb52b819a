/*
 * Renders one of five error screens from the stored error and content callback, picked by index
 * when invoked with a Composer and an int. Cases 0 to 3 pick fixed screens. Any other index,
 * negative ones included, falls to IxroLorScreenKt.errorView. Each branch passes the value of
 * k_2.w(1) as the last argument and returns Unit.
 */
package app.error3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import app.holders.secondary.RefillFromBrokerContent;
import app.aldavia.ui.AldaViaComposablesKt;
import ixrolor.IxroLorScreenKt;
import u94.IiaRefillScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ErrorContentLambda implements Function2 {
    public final int index;
    public final Throwable error;
    public final Function1 content;

    public ErrorContentLambda(Throwable error, Function1 content, int changed, int index) {
        this.index = index;
        this.error = error;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer and p2 a Number, otherwise a ClassCastException is thrown before
        // any screen is drawn.
        Composer p1Composer = (Composer) p1;
        ((Number) p2).intValue();
        switch (index) {
            case 0:
                int w = k_2.w(1);
                TmRefillScreenKt.ErrorState(error, content, p1Composer, w);
                return Unit.INSTANCE;

            case 1:
                int w1 = k_2.w(1);
                AldaViaComposablesKt.ErrorContent(error, content, p1Composer, w1);
                return Unit.INSTANCE;

            case 2:
                int w2 = k_2.w(1);
                RefillFromBrokerContent.errorContent(error, content, p1Composer, w2);
                return Unit.INSTANCE;

            case 3:
                int w3 = k_2.w(1);
                IiaRefillScreens.RefillErrorContent(error, content, p1Composer, w3);
                return Unit.INSTANCE;

            default:
                int w4 = k_2.w(1);
                IxroLorScreenKt.errorView(error, content, p1Composer, w4);
                return Unit.INSTANCE;
        }
    }
}
