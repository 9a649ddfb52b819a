/*
 * A Compose lambda that captures every argument of PolicyFormTopBar and replays that call on
 * invoke. This lets the top bar be drawn again with the same title, subtitle, back handler,
 * progress, loading flag and loading content.
 */
package insurance3;

import androidx.compose.runtime.Composer;

import app.cache.state.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.telvoro.insurancepolicy.presentation.ui.compose.InsuranceColors;

public final class PolicyFormScreenLambda implements Function2 {
    public final InsuranceColors colors;
    public final Integer titleRes;
    public final Integer subtitleRes;
    public final Function0 onBackClick;
    public final float progress;
    public final boolean loading;
    public final ComposableLambda loadingStyle;

    public PolicyFormScreenLambda(InsuranceColors insuranceColors, Integer num, Integer num2, Function0 function0, float f, boolean z, ComposableLambda composableLambda, int i) {
        this.colors = insuranceColors;
        this.titleRes = num;
        this.subtitleRes = num2;
        this.onBackClick = function0;
        this.progress = f;
        this.loading = z;
        this.loadingStyle = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second an Integer; a wrong type throws
        // ClassCastException before anything is drawn.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int changedFlags = androidx.compose.runtime.k_2.w(1572865);
        PolicyFormScreen.PolicyFormTopBar(this.colors, this.titleRes, this.subtitleRes, this.onBackClick, this.progress, this.loading, this.loadingStyle, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
