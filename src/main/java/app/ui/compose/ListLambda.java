/*
 * Binds a list and an int into a (Composer, Int) lambda that redraws one of four list composables,
 * chosen by kind. The int plays two roles. Kind 0 and the default branch or it with 1 and pass it
 * through updateChangedFlags as the changed word. Kinds 1 and 2 hand it to the composable as a
 * plain argument.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.elverio.ui.CashbackOfferScreenKt;
import app.ui.compose9.ComposeHelpersKt;
import ru.telvoro.brivilix3.screenshottesting.widget.ChatCellButtonsPreviewKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListLambda implements Function2 {
    public final int kind;
    public final int selectedIndex;
    public final List items;

    /**
     * Fixes kind at 2, the TermsList branch; i2 is not read.
     */
    public ListLambda(List list, int i, int i2) {
        this.kind = 2;
        this.items = list;
        this.selectedIndex = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Integer) obj2).intValue();
                BranchMapSheetKt.WorkingScheduleDays(this.items, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.selectedIndex | 1));
                return Unit.INSTANCE;
            case 1:
                // Returns the callee's result rather than Unit, and passes the raw incoming
                // Integer as the flags.
                return ChatCellButtonsPreviewKt.chatCellButtonsPreviewRestart(this.items, this.selectedIndex, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                CashbackOfferScreenKt.TermsList(this.items, this.selectedIndex, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                ComposeHelpersKt.OtpDetailsList(this.items, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.selectedIndex | 1));
                return Unit.INSTANCE;
        }
    }

    public ListLambda(List list, int i, int i2, byte b) {
        this.kind = i2;
        this.items = list;
        this.selectedIndex = i;
    }
}
