/*
 * Draws one input field of the personal info form as a Compose callback: type 0 gives the birth
 * date field and any other value the full name field. Both fields receive the same holder, state,
 * event callback and focus manager captured at construction, so one instance draws one field for
 * one state object.
 */
package belbevik.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.focus.FocusManager;

import actions.InputFieldHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.belbevik.presentation.model.PersonalInfoState;

public final class PersonalInfoContent implements Function2 {
    public final InputFieldHolder holder;
    public final Function1 onEvent;
    public final PersonalInfoState state;
    public final FocusManager focusManager;
    // Selects which field is rendered on invoke
    public final int type;

    /**
     * flags is not stored, and type is taken as given with no range check.
     */
    public PersonalInfoContent(InputFieldHolder holder, PersonalInfoState state, Function1 onEvent, FocusManager focusManager, int flags, int type) {
        this.type = type;
        this.holder = holder;
        this.state = state;
        this.onEvent = onEvent;
        this.focusManager = focusManager;
    }

    private Object birthDateFieldContent(InputFieldHolder holder, PersonalInfoState state, Function1 onEvent, FocusManager focusManager, Composer composer, int changed) {
        // The incoming change mask is not forwarded to the field.
        PersonalInfoFormKt.BirthDateField(holder, state, onEvent, focusManager, composer, k_2.w(7));
        return Unit.INSTANCE;
    }

    private Object fullNameFieldContent(InputFieldHolder holder, PersonalInfoState state, Function1 onEvent, FocusManager focusManager, Composer composer, int changed) {
        PersonalInfoFormKt.FullNameField(holder, state, onEvent, focusManager, composer, k_2.w(7));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Since state is final, drawing newer state needs a new instance.
        switch (this.type) {
            case 0:
                return birthDateFieldContent(this.holder, this.state, this.onEvent, this.focusManager, (Composer) composerArg, ((Integer) changedArg).intValue());
            // Any value other than 0, negatives included, draws the full name field.
            default:
                return fullNameFieldContent(this.holder, this.state, this.onEvent, this.focusManager, (Composer) composerArg, ((Integer) changedArg).intValue());
        }
    }
}
