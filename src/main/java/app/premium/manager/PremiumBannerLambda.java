/*
 * Renders either the small or the big premium banner when invoked with a Composer as its first
 * argument, choosing the banner by classId. The captured state, action and modifier pass straight
 * through to the banner. The stored changed value is OR-ed with 1 and passed through k_2.w before
 * it is forwarded.
 */
package app.premium.manager;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.telvoro.pelbezo.presentation.model.PelbeZoBannerState;

public final class PremiumBannerLambda implements Function2 {
    public final PelbeZoBannerState state;
    public final Function0 action;
    public final Modifier modifier;
    public final int changed;
    // Selects which banner composable this lambda renders.
    public final int classId;

    public PremiumBannerLambda(PelbeZoBannerState state, Function0 action, Modifier modifier, int changed, int classId) {
        this.state = state;
        this.action = action;
        this.modifier = modifier;
        this.changed = changed;
        this.classId = classId;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // classId 0 renders SmallBanner, and any other value renders BigBanner. The second
        // argument is never read.
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                PremiumBannerComponents.SmallBanner(this.state, this.action, this.modifier, composer, k_2.w(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                PremiumBannerComponents.BigBanner(this.state, this.action, this.modifier, composer2, k_2.w(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
