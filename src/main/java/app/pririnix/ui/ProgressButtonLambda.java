/*
 * Draws the goal settings navigation bar from a stored progress value, the multiple-products and
 * edit-mode flags, and a click callback. The call is skipped when the low two bits of the flags
 * equal 2 and the composer allows the skip.
 */
package app.pririnix.ui;

import androidx.compose.runtime.Composer;

import app.ui.binding7.UiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProgressButtonLambda implements Function2 {
    public final boolean editMode;
    public final boolean multipleProducts;
    public final Function0 onClick;
    public final float progress;

    public ProgressButtonLambda(float f, boolean z, boolean z2, Function0 function0) {
        this.progress = f;
        this.multipleProducts = z;
        this.editMode = z2;
        this.onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // Passes flag 48 here, while GoalSettingsLambda kind 2 passes 6 to the same bar.
            UiUtils.GoalSettingsNavBar(this.progress, this.multipleProducts, this.editMode, this.onClick, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
