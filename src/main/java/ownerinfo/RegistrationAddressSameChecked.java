/*
 * Event holding a single checked flag, with value equality, so two events carrying the same flag
 * compare equal and hash alike.
 */
package ownerinfo;

import ru.telvoro.lanroria.presentation.viewmodel.ownerinfo.OwnerInfoEvent;

// Event sent when the "registration address is the same" cell is checked or unchecked
public final class RegistrationAddressSameChecked implements OwnerInfoEvent {
    public final boolean checked;

    public RegistrationAddressSameChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(other instanceof RegistrationAddressSameChecked)) {
            return false;
        }
        RegistrationAddressSameChecked that = (RegistrationAddressSameChecked) other;
        return this.checked == that.checked;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, which agrees with equals
        // because equals also looks only at checked.
        return Boolean.hashCode(this.checked);
    }

    @Override
    public final String toString() {
        return "RegistrationAddressIsTheSameCellChecked(isChecked=" + this.checked + ")";
    }
}
