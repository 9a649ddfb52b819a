/*
 * Recomposition callback for three error-display composables with one shared signature: changed
 * flags, default mask, Composer, modifier, title, text and click callback. The variant chooses
 * ErrorStatus, ErrorState or showErrorPlaceholder, and each call returns Unit.
 */
package premium.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import meldalia.replenishment.ui.ReplenishmentComponents;
import app.common.ui.RalreZa;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaTwo implements Function2 {
    // Selects which composable invoke() calls.
    public final int variant;
    public final int $$changed;
    public final int $$default;
    public final Function0 $onClick;
    public final Modifier $subtitle$delegate;
    public final String $text;
    public final String $title;

    /**
     * Takes the variant last; e.g. (m, "a", "b", f, 4, 0, 1) later calls
     * ReplenishmentComponents.ErrorState with k_2.w(5) and default mask 0.
     */
    public ComposableLambdaTwo(Modifier modifier, String str, String str2, Function0 function0, int i, int i2, int i3) {
        this.variant = i3;
        this.$subtitle$delegate = modifier;
        this.$title = str;
        this.$text = str2;
        this.$onClick = function0;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Only the changed value has its lowest bit set before k_2.w; $$default is passed
                // untouched.
                FreePremiumConditionsKt.ErrorStatus(k_2.w(this.$$changed | 1), this.$$default, composer, this.$subtitle$delegate, this.$title, this.$text, this.$onClick);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ReplenishmentComponents.ErrorState(k_2.w(this.$$changed | 1), this.$$default, composer2, this.$subtitle$delegate, this.$title, this.$text, this.$onClick);
                return Unit.INSTANCE;
            // Variants other than 0 and 1 all fall through to showErrorPlaceholder.
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                RalreZa.showErrorPlaceholder(k_2.w(this.$$changed | 1), this.$$default, composer3, this.$subtitle$delegate, this.$title, this.$text, this.$onClick);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes the variant to 0, so this form always renders ErrorStatus, and takes the two ints
     * first, in the order changed then default.
     */
    public ComposableLambdaTwo(int i, int i2, Modifier modifier, String str, String str2, Function0 function0) {
        this.variant = 0;
        this.$subtitle$delegate = modifier;
        this.$onClick = function0;
        this.$title = str;
        this.$text = str2;
        this.$$changed = i;
        this.$$default = i2;
    }
}
