/*
 * One Function2 class serves three unrelated composables. Each constructor fixes variant and
 * stores its arguments in shared generic slots. invoke switches on variant and casts the slots
 * back to the types its target expects. What a slot holds depends on the constructor: $thirdExtra
 * holds a Flow2 in variant 1, a Function0 in variant 2 and a BannerApi in variant 0. Changing a
 * constructor's assignments without changing the matching branch gives a ClassCastException when
 * invoke runs.
 */
package app.banner5;

import androidx.compose.foundation.layout.p2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import app.flow.Flow2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

import amountinput.ui.AmountInputKt;

import ru.telvoro.torretec.presentation.model.amountinput.AmountInputViewState;
import ru.telvoro.banner.BannerApi;
import ru.telvoro.businessmodel.elbevel.BannerDisplayPointEntity;

public final class BannerComposableAdapter implements Function2 {
    // Which composable invoke() calls: 0 banner display point, 1 amount text field, 2 amount input field
    public final int variant;
    public final Object $model;
    public final boolean $firstFlag;
    public final boolean $secondFlag;
    public final Modifier $modifier;
    public final Object $firstExtra;
    public final Object $secondExtra;
    public final Object $thirdExtra;
    public final boolean $thirdFlag;
    public final boolean $fourthFlag;
    public final int $$changed;
    public final int $$default;

    /**
     * Variant 1 constructor. The second Modifier is stored in $firstExtra rather than $modifier,
     * so the branch in invoke casts $firstExtra back to Modifier and passes it right after
     * $modifier.
     */
    public BannerComposableAdapter(String model, boolean firstFlag, boolean secondFlag, Modifier modifier, Modifier firstExtra, Function1 secondExtra, Flow2 thirdExtra, boolean thirdFlag, boolean fourthFlag, int changed, int defaults) {
        this.variant = 1;
        this.$model = model;
        this.$firstFlag = firstFlag;
        this.$secondFlag = secondFlag;
        this.$modifier = modifier;
        this.$firstExtra = firstExtra;
        this.$secondExtra = secondExtra;
        this.$thirdExtra = thirdExtra;
        this.$thirdFlag = thirdFlag;
        this.$fourthFlag = fourthFlag;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The three constructors set variant only to 0, 1 or 2. Any value other than 0 or 1 would
        // fall into the amount input branch.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // In variant 0, $firstExtra carries the p2_2 value and $secondExtra the Flow. The
                // four flags are passed first to fourth, and the BannerApi is read back from
                // $thirdExtra last.
                BannerComposables.INSTANCE.displayPointFramed((BannerDisplayPointEntity) this.$model, this.$modifier, (p2_2) this.$firstExtra, (Flow) this.$secondExtra, this.$firstFlag, this.$secondFlag, this.$thirdFlag, this.$fourthFlag, (BannerApi) this.$thirdExtra, composer, k_2.w(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Every branch ORs 1 into $$changed before k_2.w and passes $$default unchanged.
                // For example, a stored changed value of 0 is forwarded as k_2.w(1).
                AmountInputKt.AmountTextField((String) this.$model, this.$firstFlag, this.$secondFlag, this.$modifier, (Modifier) this.$firstExtra, (Function1) this.$secondExtra, (Flow2) this.$thirdExtra, this.$thirdFlag, this.$fourthFlag, composer2, k_2.w(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Variant 2 passes $firstExtra as the Function1 and $secondExtra as the Flow2, and
                // only then $modifier. In variant 1 the Function1 is $secondExtra, so the two
                // branches cannot share slot casts.
                AmountInputKt.AmountInputField((AmountInputViewState.InputEditTextState) this.$model, this.$firstFlag, this.$secondFlag, (Function1) this.$firstExtra, (Flow2) this.$secondExtra, this.$modifier, this.$thirdFlag, (Function0) this.$thirdExtra, this.$fourthFlag, composer3, k_2.w(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
        }
    }

    public BannerComposableAdapter(AmountInputViewState.InputEditTextState inputEditTextState, boolean firstFlag, boolean secondFlag, Function1 firstExtra, Flow2 secondExtra, Modifier modifier, boolean thirdFlag, Function0 thirdExtra, boolean fourthFlag, int changed, int defaults) {
        this.variant = 2;
        this.$model = inputEditTextState;
        this.$firstFlag = firstFlag;
        this.$secondFlag = secondFlag;
        this.$firstExtra = firstExtra;
        this.$secondExtra = secondExtra;
        this.$modifier = modifier;
        this.$thirdFlag = thirdFlag;
        this.$thirdExtra = thirdExtra;
        this.$fourthFlag = fourthFlag;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    /**
     * Variant 0 constructor. The BannerApi goes into $thirdExtra because the class has no field of
     * its own for it.
     */
    public BannerComposableAdapter(BannerDisplayPointEntity bannerDisplayPointEntity, Modifier modifier, p2_2 firstExtra, Flow secondExtra, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, BannerApi bannerApi, int changed, int defaults) {
        this.variant = 0;
        this.$model = bannerDisplayPointEntity;
        this.$modifier = modifier;
        this.$firstExtra = firstExtra;
        this.$secondExtra = secondExtra;
        this.$firstFlag = firstFlag;
        this.$secondFlag = secondFlag;
        this.$thirdFlag = thirdFlag;
        this.$fourthFlag = fourthFlag;
        this.$thirdExtra = bannerApi;
        this.$$changed = changed;
        this.$$default = defaults;
    }
}
