/*
 * Packs two click handlers, two flags and a modifier into a Compose callback that draws either a
 * confirm button row or a pair of confirmation action buttons. The constructor used fixes the
 * choice: the one taking enabled first gives type 0, the one taking the modifier first gives type
 * 1. invoke casts the composer and change mask, then forwards all five stored values to the chosen
 * drawing method.
 */
package belbevik.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import app.valvovik.ui.ConfirmationScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModifierToggleLambda implements Function2 {
    public final boolean checked;
    public final boolean enabled;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final Modifier modifier;
    // Selects which composable is rendered on invoke
    public final int type;

    /**
     * The trailing int is not stored; both constructors keep the same five values and differ only
     * in the type they set.
     */
    public ModifierToggleLambda(boolean enabled, boolean checked, Function0 onPrimaryClick, Function0 onSecondaryClick, Modifier modifier,
                         int n) {
        this.type = 0;
        this.enabled = enabled;
        this.checked = checked;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.modifier = modifier;
    }

    public ModifierToggleLambda(Modifier modifier, boolean enabled, boolean checked, Function0 onPrimaryClick, Function0 onSecondaryClick, int n) {
        this.type = 1;
        this.modifier = modifier;
        this.enabled = enabled;
        this.checked = checked;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
    }

    private Object confirmButtonRowContent(boolean enabled, boolean checked, Function0 onPrimaryClick, Function0 onSecondaryClick, Modifier modifier, Composer composer, int changed) {
        // The flags come last in ConfirmButtonRow but first here, so argument order must be kept
        // in step when either signature changes.
        CardRecipientScreen.ConfirmButtonRow(k_2.w(1), composer, modifier, onPrimaryClick, onSecondaryClick, enabled, checked);
        return Unit.INSTANCE;
    }

    private Object actionButtonsContent(boolean enabled, boolean checked, Function0 onPrimaryClick, Function0 onSecondaryClick, Modifier modifier, Composer composer, int changed) {
        // Receives the same five values in the same order as ConfirmButtonRow.
        ConfirmationScreen.actionButtons(k_2.w(1), composer, modifier, onPrimaryClick, onSecondaryClick, enabled, checked);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any type other than 0 draws the action buttons; the change mask is cast to Integer but
        // not forwarded to either method.
        switch (this.type) {
            case 0:
                return confirmButtonRowContent(this.enabled, this.checked, this.onPrimaryClick, this.onSecondaryClick, this.modifier, (Composer) composerArg, ((Integer) changedArg).intValue());
            default:
                return actionButtonsContent(this.enabled, this.checked, this.onPrimaryClick, this.onSecondaryClick, this.modifier, (Composer) composerArg, ((Integer) changedArg).intValue());
        }
    }
}
