/*
 * A stateless email verification event exposed as a shared instance, whose equals and hashCode
 * make every instance of the class equal to every other and hash to one constant.
 */
package personinfo.event;

import ru.telvoro.personinfo.presentation.event.EmailVerificationEvent;

public final class ConfirmButtonClick implements EmailVerificationEvent {
    public static final ConfirmButtonClick INSTANCE = new ConfirmButtonClick();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfirmButtonClick)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 328927103;
    }

    @Override
    public final String toString() {
        return "ConfirmButtonClick";
    }
}
