/*
 * Sends a validation event for one personal info input when invoked with no arguments: type 0
 * checks the birth date, 1 the full name and any other value the passport. Each event carries the
 * input kind and the current value read from the state held since construction.
 */
package belbevik.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.belbevik.presentation.model.InputType;
import ru.telvoro.belbevik.presentation.model.PersonalInfoEvent;
import ru.telvoro.belbevik.presentation.model.PersonalInfoState;

public final class PersonalInfoValidator implements Function0 {
    public final Function1 onEvent;
    public final PersonalInfoState state;
    // Selects which input is validated on invoke
    public final int type;

    public PersonalInfoValidator(Function1 onEvent, PersonalInfoState state, int type) {
        this.type = type;
        this.onEvent = onEvent;
        this.state = state;
    }

    private Object validateBirthDate() {
        // The value is read when invoked, not at construction, from the state object captured
        // then.
        this.onEvent.invoke(new PersonalInfoEvent.ValidateEvent(InputType.BIRTH_DATE, this.state.getDateOfBirth().getValue()));
        return Unit.INSTANCE;
    }

    private Object validateFullName() {
        this.onEvent.invoke(new PersonalInfoEvent.ValidateEvent(InputType.FULL_NAME, this.state.getFullName().getValue()));
        return Unit.INSTANCE;
    }

    private Object validatePassport() {
        // Reached by any type other than 0 or 1.
        this.onEvent.invoke(new PersonalInfoEvent.ValidateEvent(InputType.PASSPORT, this.state.getPassport().getValue()));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        // Each call sends exactly one event through onEvent and returns Unit.
        switch (this.type) {
            case 0:
                return validateBirthDate();
            case 1:
                return validateFullName();
            default:
                return validatePassport();
        }
    }
}
