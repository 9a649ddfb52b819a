/*
 * Navigator callback over a NavEntry, chosen by caseId: case 0 marks every entry in the state's
 * Set complete, and any other case completes the given entry if the Set holds it and otherwise
 * pops it.
 */
package app.ui.content3;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.navigation15.NavEntry;
import app.navigation15.RouterStateController;

public final class SelectionToggleAction implements Function1 {
    public final int caseId;
    public final BottomSheetNavigator2 navigator;
    public final State state;

    public SelectionToggleAction(BottomSheetNavigator2 bottomSheetNavigator2, MutableState mutableState, int caseId) {
        this.caseId = caseId;
        this.navigator = bottomSheetNavigator2;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast runs before the switch, so a non-NavEntry argument throws ClassCastException
        // even in case 0, which ignores the entry.
        NavEntry navEntry = (NavEntry) obj;
        switch (this.caseId) {
            case 0:
                {
                    Iterable value = (Set) this.state.getValue();
                    // The controller is fetched once for the whole loop; an empty Set marks
                    // nothing.
                    RouterStateController stateController = this.navigator.getState();
                    for (NavEntry entry : (Iterable<NavEntry>) value) {
                        stateController.markComplete(entry);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The Set is read fresh from state on each call, so membership reflects its
                    // current value.
                    boolean zContains = ((Set) this.state.getValue()).contains(navEntry);
                    if (zContains) {
                        this.navigator.getState().markComplete(navEntry);
                    } else {
                        this.navigator.getState().pop(navEntry, false);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
