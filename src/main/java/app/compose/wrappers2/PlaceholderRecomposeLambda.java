/*
 * Captures two int values, flags, a click callback and an enabled flag, and on each invocation
 * passes them to CardDeliveryWidgetsKt.showMultipleCards together with the Composer cast from the
 * first argument.
 */
package app.compose.wrappers2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Restart lambda that recomposes the card widget with the captured arguments.
public final class PlaceholderRecomposeLambda implements Function2 {
    public final int titleRes;
    public final int textRes;
    public final int flags;
    public final Function0 onClick;
    public final boolean enabled;

    public PlaceholderRecomposeLambda(final int titleRes, final int textRes, final int flags, final Function0 onClick, final boolean enabled) {
        this.titleRes = titleRes;
        this.textRes = textRes;
        this.onClick = onClick;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object state, final Object count) {
        Composer composer = (Composer)state;
        // flags is ORed with 1 first, so bit 0 is always set whatever was captured, e.g. 4 becomes
        // 5; the argument order here differs from the constructor's, with composer after the flags
        // value.
        CardDeliveryWidgetsKt.showMultipleCards(this.titleRes, this.textRes, androidx.compose.runtime.k_2.w(this.flags | 1), composer, this.onClick, this.enabled);
        return Unit.INSTANCE;
    }
}
