/*
 * Serves as a Compose content lambda for the family info screen. Invoke casts p1 to Composer and
 * calls one of five section composables with the captured state, the onEvent callback, the
 * composer and the value k_2.w(1) returns, then yields Unit.INSTANCE. The kind field selects the
 * section: 0 to 3 name a section each, and any other value renders loanTypeSection.
 */
package app.compose.familyinfo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.sybeza.presentation.model.familyinfo.FamilyInfoState;

// Renders a single section of the family info screen
public final class FamilyInfoContentLambda implements Function2 {

    public final int kind;
    public final FamilyInfoState state;
    public final Function1 onEvent;

    /**
     * Only kind, state and onEvent are kept. Every branch shares state and onEvent, so one
     * instance draws the same data and sends events to the same callback on each call.
     */
    public FamilyInfoContentLambda(FamilyInfoState state, Function1 onEvent, int arity, int kind) {
        this.kind = kind;
        this.state = state;
        this.onEvent = onEvent;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p1;
                // p2 must be a non-null Integer, or the cast and unboxing throw before any section
                // is drawn.
                int changed = (Integer) p2;
                // The argument to k_2.w is the constant 1, not derived from p2 or from any stored
                // flags, so every branch passes the same value.
                int retval = k_2.w(1);
                app.compose.familyinfo.FamilyInfoSections.childrenSection(state, onEvent, composer, retval);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                int retval = k_2.w(1);
                app.compose.familyinfo.FamilyInfoSections.maritalContractSection(state, onEvent, composer, retval);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                int retval = k_2.w(1);
                app.compose.familyinfo.FamilyInfoScreen.maritalStatusCell(state, onEvent, composer, retval);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                int retval = k_2.w(1);
                app.compose.familyinfo.FamilyInfoScreen.content(state, onEvent, composer, retval);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                int retval = k_2.w(1);
                app.compose.familyinfo.FamilyInfoScreen.loanTypeSection(state, onEvent, composer, retval);
                return Unit.INSTANCE;
            }
        }
    }
}
