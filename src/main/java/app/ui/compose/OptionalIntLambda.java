/*
 * Bundles an optional Integer and a Modifier into a two-argument function object. Its invoke casts
 * the first argument to Composer and passes it, with both stored values and the int returned by
 * k_2.w, to one of three composable calls chosen by $r8$classId.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import app.compose.lambda2.ContactsBanksFlowScreens;
import app.passport.ui2.InputFieldComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OptionalIntLambda implements Function2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Integer f$0;
    public final /* synthetic */ Modifier f$1;

    /**
     * Fixes $r8$classId to 1, so an instance built through this constructor always takes the
     * LoadingMessage branch; num comes before modifier in this signature.
     */
    public /* synthetic */ OptionalIntLambda(Integer num, Modifier modifier, int i) {
        this.$r8$classId = 1;
        this.f$0 = num;
        this.f$1 = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Integer num = this.f$0;
        Modifier modifier = this.f$1;
        // Id 0 calls HelperText with k_2.w(7) and id 1 calls LoadingMessage with k_2.w(1); any
        // other id falls to TipsText, so ids 2 and 5 both end there.
        switch (this.$r8$classId) {
            case 0:
                int iW = k_2.w(7);
                FormInputFieldKt.HelperText(iW, (Composer) obj, modifier, num);
                return Unit.INSTANCE;
            case 1:
                int iW2 = k_2.w(1);
                ContactsBanksFlowScreens.LoadingMessage(iW2, (Composer) obj, modifier, num);
                return Unit.INSTANCE;
            default:
                int iW3 = k_2.w(7);
                InputFieldComposables.TipsText(iW3, (Composer) obj, modifier, num);
                return Unit.INSTANCE;
        }
    }

    /**
     * Takes the branch id from i2, so callers can pick any of the three calls; modifier comes
     * first in this signature.
     */
    public /* synthetic */ OptionalIntLambda(Modifier modifier, Integer num, int i, int i2) {
        this.$r8$classId = i2;
        this.f$1 = modifier;
        this.f$0 = num;
    }
}
