/*
 * Wraps a FocusManager in a no-argument Kotlin function whose behaviour depends on classId. Ids 0
 * to 4 and 9 call n(6) on it and return Unit. Ids 5 to 8 hand it to top-level functions from the
 * brivilix3 presentation packages and return what those give back. Any other id clears focus
 * without forcing.
 */
package app.authsettings.ui;

import androidx.compose.ui.focus.FocusManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.telvoro.brivilix3.presentation.chat.ui.ChatScreenRootKt;
import ru.telvoro.brivilix3.presentation.chat.ui.component.ChatSearchInputKt;
import ru.telvoro.brivilix3.presentation.operator.ui.OperatorRatingInputPanelKt;
import ru.telvoro.brivilix3.presentation.premium.ui.PremiumChatTabContentKt;

public final class FocusClearAction implements Function0 {
    // Selects which focus action invoke() performs.
    public final int classId;
    public final FocusManager focusManager;

    public FocusClearAction(FocusManager focusManager, int classId) {
        this.classId = classId;
        this.focusManager = focusManager;
    }

    @Override
    public final Object invoke() {
        // Branches 0 to 4 and 9 run identical code, so moving a caller between those ids changes
        // nothing.
        switch (classId) {
            case 0:
                {
                    focusManager.n(6);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    focusManager.n(6);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    focusManager.n(6);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    focusManager.n(6);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    focusManager.n(6);
                    return Unit.INSTANCE;
                }
            case 5:
                // Branches 5 to 8 return whatever their helper returns instead of Unit, so the
                // caller receives that value.
                return ChatScreenRootKt.onRootFocusAction(focusManager);
            case 6:
                return ChatSearchInputKt.onSearchFocusAction(focusManager);
            case 7:
                return OperatorRatingInputPanelKt.onRatingFocusAction(focusManager);
            case 8:
                return PremiumChatTabContentKt.onTabFocusAction(focusManager);
            case 9:
                {
                    focusManager.n(6);
                    return Unit.INSTANCE;
                }
            default:
                // Used for every id outside 0 to 9, such as 10 or -1; passing false asks for focus
                // to be cleared without forcing it away from a component that has captured it.
                focusManager.clearFocus(false);
                return Unit.INSTANCE;
        }
    }
}
