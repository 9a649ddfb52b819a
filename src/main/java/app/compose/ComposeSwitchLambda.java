/*
 * Calls one of seven composables, chosen by the integer in $switchListener, and passes each one
 * the composer, $content and $root. Values 0 to 5 each select their own target, and any other
 * value falls through to AllConditionsRow. Three constructors exist so that callers can pass the
 * same four values in different orders. Each constructor sets every field, so invoke behaves the
 * same whichever one built the instance.
 */
package app.compose;

import androidx.camera.core.e_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import ui.compose2.TransactionConfirmScreenKt;

import app.sheets2.PersonalDataSheetKt;
import app.sheets2.SelfEmployedOccupationKt;
import app.sheets2.SheetComponents;

import nordelor.ui.NordeLorScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/* Shared composable restart lambda; $switchListener selects which composable is re-invoked. */
public final class ComposeSwitchLambda implements Function2<Composer, Integer, Unit> {
    public final Function0<Unit> $content;
    public final boolean $root;
    public final int $switchListener;
    public final int $changed;

    /**
     * i becomes $changed and i2 the branch selector, and the function and the flag are stored as
     * content and root.
     */
    public ComposeSwitchLambda(int i, int i1, int i2, Function0<Unit> function0, boolean z) {
        this.$switchListener = i2;
        this.$changed = i;
        this.$root = z;
        this.$content = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        // Unboxing num in each branch throws NullPointerException when num is null.
        switch (this.$switchListener) {
            case 0: {
                num.intValue();
                // Cases 0, 1, 3 and 5, and the default case, set bit 0 of $changed before k_2.w
                // and pass the result as the first argument.
                e_2.e(k_2.w(this.$changed | 1), composer, this.$content, this.$root);
                return Unit.INSTANCE;
            }
            case 1: {
                num.intValue();
                TransactionConfirmScreenKt.CallButton(k_2.w(this.$changed | 1), composer, this.$content, this.$root);
                return Unit.INSTANCE;
            }
            case 2: {
                num.intValue();
                // Cases 2 and 4 differ from the others. They pass $changed unmodified, and
                // k_2.w(1) goes in as a separate second argument.
                int w = k_2.w(1);
                PersonalDataSheetKt.ConfirmationCheckbox(this.$changed, w, composer, this.$content, this.$root);
                return Unit.INSTANCE;
            }
            case 3: {
                num.intValue();
                SheetComponents.toggleButton(k_2.w(this.$changed | 1), composer, this.$content, this.$root);
                return Unit.INSTANCE;
            }
            case 4: {
                num.intValue();
                int w = k_2.w(1);
                SelfEmployedOccupationKt.OccupationCell(this.$changed, w, composer, this.$content, this.$root);
                return Unit.INSTANCE;
            }
            case 5: {
                num.intValue();
                NordeLorScreenKt.ActionButton(k_2.w(this.$changed | 1), composer, this.$content, this.$root);
                return Unit.INSTANCE;
            }
            default: {
                num.intValue();
                NordeLorScreenKt.AllConditionsRow(k_2.w(this.$changed | 1), composer, this.$content, this.$root);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * This has the same meaning as the first constructor with the arguments reordered: i is
     * $changed and i2 is the selector.
     */
    public ComposeSwitchLambda(Function0<Unit> function0, boolean z, int i, int i2) {
        this.$switchListener = i2;
        this.$content = function0;
        this.$root = z;
        this.$changed = i;
    }

    /**
     * Same as the constructor above, but with the flag before the function.
     */
    public ComposeSwitchLambda(boolean z, Function0<Unit> function0, int i, int i2) {
        this.$switchListener = i2;
        this.$root = z;
        this.$content = function0;
        this.$changed = i;
    }
}
