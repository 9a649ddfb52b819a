/*
 * Supplies two composable slots for a status screen, chosen by kind, both reading the same
 * StatusScreenState and forwarding user events to one callback. Kind 0 draws the header through
 * StatusHeaderContent with a click handler; any other kind draws an action button only when the
 * state's action has text. Each branch may skip itself when its inputs are unchanged, and keeps
 * its handler in the composition so a new one is built only when the callback or action changes.
 */
package app.statusscreen3;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.core.exception.UnknownStatusAction;
import ru.telvoro.core.exception.UnknownStatusHeader;
import ru.telvoro.statusscreen.presentation.model.StatusScreenState;

import app.ui6.ScreenEventAction;
import app.cardorder.ui.ActionThunk;
import app.ui.compose12.UiHelpers;

public final class StatusScreenContent implements Function2 {
    public final int kind;
    public final StatusScreenState $state;
    public final Function1 $uiEventCallback;

    /**
     * kind comes last here; the state and callback are shared by both slots.
     */
    public StatusScreenContent(StatusScreenState statusScreenState, Function1 function1, int i) {
        this.kind = i;
        this.$state = statusScreenState;
        this.$uiEventCallback = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int flags = ((Number) obj2).intValue();
                // The first argument is true unless the low two bits of flags equal 2; when
                // shouldExecute returns false the group is skipped and the earlier output stays.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    UnknownStatusHeader header = this.$state.getData().header;
                    Function1 callback = this.$uiEventCallback;
                    boolean changed = composer.changed(callback);
                    Object remembered = composer.rememberedValue();
                    // Recreate the click handler only when the callback changed or nothing is remembered yet
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ScreenEventAction(3, callback);
                        composer.updateRememberedValue(remembered);
                    }
                    StatusHeaderContent.StatusHeaderContent(header, null, (Function0) remembered, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int flags2 = ((Number) obj2).intValue();
                if (composer2.shouldExecute((flags2 & 3) != 2, flags2 & 1)) {
                    UnknownStatusAction unknownStatusAction = this.$state.getData().action;
                    // The button is shown only when an action exists and its text is non-null; a
                    // null action short-circuits the check to null.
                    if ((unknownStatusAction != null ? unknownStatusAction.text : null) != null) {
                        // Each branch opens a replace group with its own key, so the composer can
                        // tell the shown and hidden states apart and replace the slot content when
                        // switching between them.
                        composer2.startReplaceGroup(-1161006971);
                        Modifier modifier = b3_2.u(b3_2.d(j2_2.n(j_2.b, 24, 16), 1.0f), null, 3);
                        String str = unknownStatusAction.text;
                        Function1 function1 = this.$uiEventCallback;
                        // Bitwise or evaluates both changed calls, so each keeps its slot position
                        // in the composition even when the first already reports a change.
                        boolean changed2 = composer2.changed(function1) | composer2.changed(unknownStatusAction);
                        Object remembered2 = composer2.rememberedValue();
                        if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                            remembered2 = new ActionThunk(12, function1, unknownStatusAction);
                            composer2.updateRememberedValue(remembered2);
                        }
                        UiHelpers.TorleVia(str, (Function0) remembered2, modifier, false, false, false, null, null, null, composer2, 384, 1016);
                        composer2.endReplaceGroup();
                    } else {
                        // The empty group keeps the group structure consistent across
                        // recompositions while the button is hidden.
                        composer2.startReplaceGroup(-1160492402);
                        composer2.endReplaceGroup();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
