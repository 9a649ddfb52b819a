/*
 * Dispatches a two-argument function call to one of five composables chosen by kind. Each one gets
 * the captured text, both captured Function0 callbacks in the same order, the Composer from the
 * first argument and flags from k_2.w(1).
 */
package app.compose.screens3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import app.ui.compose3.PledgeApprovedScreen;

import zalvinix.ui.TransferOptionsKt;
import bravitro.ui3.BraviTroDialogScreens;
import feedback.ui4.PelbeZoScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final int kind;

    public final Function0 onClick;

    public final Function0 onDismiss;

    public final String text;

    public ScreenContentLambda(String str, Function0 function0, Function0 function02, int changed, int kind) {
        this.kind = kind;
        this.text = str;
        // onClick is always passed second and onDismiss third, in every branch, so their meaning
        // is decided by each target composable's parameter order.
        this.onClick = function0;
        this.onDismiss = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // The second argument is unboxed but not otherwise read, and a null there throws
        // NullPointerException before any screen is drawn.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Kinds 0 to 3 each map to their own screen; any other value, such as 4 or -1, falls to
        // DeviceConfirmScreen.
        switch (i) {
            case 0:
                int editDateFlags = k_2.w(1);
                EditDateDialogKt.EditDateSection(text, onClick, onDismiss, composer, editDateFlags);
                return Unit.INSTANCE;
            case 1:
                int approvedFlags = k_2.w(1);
                PledgeApprovedScreen.ApprovedContent(text, onClick, onDismiss, composer, approvedFlags);
                return Unit.INSTANCE;
            case 2:
                int transferFlags = k_2.w(1);
                TransferOptionsKt.TransferOptions(text, onClick, onDismiss, composer, transferFlags);
                return Unit.INSTANCE;
            case 3:
                int emailFlags = k_2.w(1);
                PelbeZoScreensKt.EmailRow(text, onClick, onDismiss, composer, emailFlags);
                return Unit.INSTANCE;
            default:
                int confirmFlags = k_2.w(1);
                BraviTroDialogScreens.DeviceConfirmScreen(text, onClick, onDismiss, composer, confirmFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
