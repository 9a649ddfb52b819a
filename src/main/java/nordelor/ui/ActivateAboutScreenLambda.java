/*
 * Replays one ActivateAboutContent.ActivateAboutActions call with whatever Composer it is given,
 * passing the captured padding, the back, turn-off and conditions callbacks, and four flag ints,
 * then returns Unit.
 */
package nordelor.ui;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActivateAboutScreenLambda implements Function2 {
    /**
     * The three $$changed ints and $$default are passed on as stored, except that $$changed2 gets
     * its lowest bit set first.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;
    public final int $$changed2;
    public final Function0 onBackClick;
    public final Function0 onConditionsClick;
    public final Function0 onTurnOffClick;
    public final PaddingValues paddingValues;

    public ActivateAboutScreenLambda(PaddingValues paddingValues, Function0 onBackClick, Function0 onTurnOffClick, Function0 onConditionsClick, int changed, int changed1, int defaultFlags, int changed2) {
        this.paddingValues = paddingValues;
        this.onBackClick = onBackClick;
        this.onTurnOffClick = onTurnOffClick;
        this.onConditionsClick = onConditionsClick;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaultFlags;
        this.$$changed2 = changed2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The last argument is $$changed2 with bit 0 set, run through k_2.w; for $$changed2 = 6
        // the input to k_2.w is 7.
        ActivateAboutContent.ActivateAboutActions(this.paddingValues, this.onBackClick, this.onTurnOffClick, this.onConditionsClick, this.$$changed, this.$$changed1, this.$$default, composer, k_2.w(this.$$changed2 | 1));
        return Unit.INSTANCE;
    }
}
