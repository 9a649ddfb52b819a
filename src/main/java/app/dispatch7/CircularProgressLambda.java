/*
 * Replays a ReferralCpaScreens.TitledBanner call as a function of a Composer and an integer,
 * returning Unit. The call uses a captured style, two colour values, two integers and a Modifier.
 */
package app.dispatch7;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CircularProgressLambda implements Function2 {
    public final Modifier $modifier;
    public final long $primaryColor;
    public final int $roundToInt1;
    public final int $roundToInt2;
    public final long $secondaryColor;
    public final int $style;

    public CircularProgressLambda(final int style, final long primaryColor, final long secondaryColor, final int roundToInt1, final int roundToInt2, final Modifier modifier, final int changed) {
        this.$style = style;
        this.$primaryColor = primaryColor;
        this.$secondaryColor = secondaryColor;
        this.$roundToInt1 = roundToInt1;
        this.$roundToInt2 = roundToInt2;
        this.$modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(final Object obj, final Object obj2) {
        // The second argument is only checked to be an Integer; its value does not reach
        // TitledBanner.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Arguments go back in the order they were captured, with flags from
        // updateChangedFlags(1). Every field is final, so each replay requests the same banner.
        ReferralCpaScreens.TitledBanner(this.$style, this.$primaryColor, this.$secondaryColor, this.$roundToInt1, this.$roundToInt2, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
