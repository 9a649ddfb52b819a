/*
 * Deferred call to one of two CircularProgressIndicator composables, chosen by a mode number fixed
 * at construction and run as a Function2 of Composer and an Integer. invoke uses the Integer only
 * through a cast and passes k_2.w(1) as flags on both paths.
 */
package app.ui.progress;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.layout.SharedFunctionsKt;
import app.ui.util.UiUtils;

import ru.telvoro.alrazo.compose.widget.circularProgress.ViennaCircularProgressDimensions;

public final class CircularProgressContentLambda implements Function2 {
    public final int mode;
    public final Modifier modifier;
    public final ViennaCircularProgressDimensions dimensions;

    public CircularProgressContentLambda(Modifier modifier, ViennaCircularProgressDimensions dimensions, int changed, int mode) {
        this.mode = mode;
        this.modifier = modifier;
        this.dimensions = dimensions;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Mode 0 calls UiUtils.CircularProgressIndicator; any other value, negatives included,
        // takes the SharedFunctionsKt version.
        switch(mode) {
            case 0:
                // Both branches pass the stored modifier and dimensions with the same k_2.w(1)
                // flags, so only the target function differs.
                int w = k_2.w(1);
                UiUtils.CircularProgressIndicator(this.modifier, this.dimensions, composer, w);
                return Unit.INSTANCE;
            default:
                int w2 = k_2.w(1);
                SharedFunctionsKt.CircularProgressIndicator(this.modifier, this.dimensions, composer, w2);
                return Unit.INSTANCE;
        }
    }
}
