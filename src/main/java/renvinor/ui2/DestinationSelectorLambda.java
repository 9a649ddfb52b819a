/*
 * Holds withdrawal content and an event sink, and when invoked as a Function2 draws one of three
 * withdrawal pieces selected by variant. Variants 0 and 1 hand content and onEvent to
 * WithdrawalScreens for the main content and the residence section, reading only the Composer. Any
 * other value builds a tagged account-selector cell for the selected destination. That cell's
 * click is a ScreenEventCallback(28, onEvent) held in the composer's remembered slot. The
 * two-argument constructor fixes variant at 2, so instances made with it always take the cell
 * branch.
 */
package renvinor.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;

import accountdetails.ui2.ScreenEventCallback;
import app.brokerage.TestTagModifier;
import app.compose15.CellActionButtonsKt;

import account.selector.AccountSelectorItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.renvinor.presentation.model.RenviNorViewState;

public final class DestinationSelectorLambda implements Function2 {
    public final int variant;
    public final RenviNorViewState.Content content;
    public final Function1 onEvent;

    public DestinationSelectorLambda(RenviNorViewState.Content content, Function1 onEvent) {
        this.variant = 2;
        this.content = content;
        this.onEvent = onEvent;
    }

    /**
     * variant comes straight from the caller with no range check; 0 and 1 pick the sections, and
     * anything else picks the cell.
     */
    public DestinationSelectorLambda(RenviNorViewState.Content content, Function1 onEvent, int i, int variant) {
        this.variant = variant;
        this.content = content;
        this.onEvent = onEvent;
    }

    @Override
    // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Function1 onEvent = this.onEvent;
        RenviNorViewState.Content content = this.content;
        switch (this.variant) {
            case 0:
                WithdrawalScreens.WithdrawalContent(content, onEvent, (Composer) obj, k_2.w(1));
                return Unit.INSTANCE;
            case 1:
                WithdrawalScreens.ResidenceSection(content, onEvent, (Composer) obj, k_2.w(1));
                return Unit.INSTANCE;
            default:
                Composer composer = (Composer) obj;
                // Only this branch reads obj2, casting it to Integer, so callers must pass an
                // Integer flags value whenever variant is not 0 or 1.
                int flags = ((Integer) obj2).intValue();
                // Only bits 0 and 1 of flags feed this check. When it returns false, the cell is
                // not built and composer.skipToGroupEnd() runs instead.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Modifier modifier = TestTagModifier.testTag(j_2.b, "withdrawal_destination_account");
                    // getSelectedDestination() is dereferenced directly, so a content without a
                    // selected destination throws here instead of drawing an empty cell.
                    AccountSelectorItem destinationSelectorItem = content.getSelectedDestination().getDestinationSelectorItem();
                    boolean changed = composer.changed(onEvent);
                    Object rememberedValue = composer.rememberedValue();
                    // The click callback is rebuilt only when composer.changed(onEvent) is true or the
                    // read slot holds the empty marker. Otherwise the cell gets the same stored
                    // Function0.
                    if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue = new ScreenEventCallback(28, onEvent);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    CellActionButtonsKt.CellActionButton(modifier, null, destinationSelectorItem, (Function0) rememberedValue, composer, 6, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
