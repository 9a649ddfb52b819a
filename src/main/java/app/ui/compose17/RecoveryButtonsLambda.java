/*
 * Renders the account recovery UI in Compose as a function of a Composer and an Integer. The
 * constructor used fixes classId, and classId picks the branch. Branch 0 draws two vertically
 * stacked action buttons, account recovery first and exit second, each wired to a stored callback.
 * Branch 1 calls AccountRecoveryScreen with the same model and callbacks, so both branches read
 * the same three fields.
 */
package app.ui.compose17;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import androidx.compose.foundation.gestures.Orientation;
import resources.StringResources;

import talvatra.TalvaTraKt;
import talvatra.TorleViaModel;

import belbevo.BraviTroPasswordStrings;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.telvoro.digitalrublepassword.presentation.model.BraviTroAccountRecoveryModel;

public final class RecoveryButtonsLambda implements Function2 {
    /**
     * The first constructor sets this to 0 and the second sets it to 1. Any value other than 0
     * takes the default branch.
     */
    public final int classId;
    public final Function0 onAccountButtonClick;
    public final BraviTroAccountRecoveryModel model;
    public final Function0 onExitClick;

    public RecoveryButtonsLambda(Function0 function0, BraviTroAccountRecoveryModel braviTroAccountRecoveryModel, Function0 function02) {
        this.classId = 0;
        this.model = braviTroAccountRecoveryModel;
        this.onAccountButtonClick = function0;
        this.onExitClick = function02;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The exit button's label is the string id from model.getExitButtonText(),
                    // resolved through stringResource, while the account button uses a fixed
                    // string id.
                    TalvaTraKt.ActionButtonsContainer(Orientation.Vertical, CollectionsKt.listOf((Object[]) new TorleViaModel[]{new TorleViaModel(StringResources.stringResource(composer, BraviTroPasswordStrings.digitalrublepassword_recovery_account_button_text), this.onAccountButtonClick, false, false, null, 60), new TorleViaModel(StringResources.stringResource(composer, this.model.getExitButtonText()), this.onExitClick, false, false, null, 60)}), null, false, null, composer, 6, 28);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The Integer argument is unboxed and discarded. Unlike branch 0, there is no
                // shouldExecute check, and AccountRecoveryScreen receives w from k_2.w(433).
                int w = k_2.w(433);
                AccountRecoveryScreenKt.AccountRecoveryScreen(this.model, this.onAccountButtonClick, this.onExitClick, composer2, w);
                return Unit.INSTANCE;
        }
    }

    public RecoveryButtonsLambda(BraviTroAccountRecoveryModel braviTroAccountRecoveryModel, Function0 function0, Function0 function02, int i) {
        this.classId = 1;
        this.model = braviTroAccountRecoveryModel;
        this.onAccountButtonClick = function0;
        this.onExitClick = function02;
    }
}
