/*
 * Command holding a target position and compared by value: equals accepts any ScrollToPosition
 * with the same int, and hashCode uses that same int, which keeps the two consistent in hash-based
 * collections.
 */
package forms.united;

import app.util.CommonUtils2;

import ru.telvoro.lantato.presentation.viewmodel.united.UnitedFormCommands;

public final class ScrollToPosition implements UnitedFormCommands {
    public final int position;

    public ScrollToPosition(int position) {
        this.position = position;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null argument or an object of another type fails this instanceof check and returns
        // false.
        if (!(obj instanceof ScrollToPosition)) {
            return false;
        }
        ScrollToPosition scrollToPosition = (ScrollToPosition) obj;
        return this.position == scrollToPosition.position;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.position);
    }

    @Override
    public final String toString() {
        return CommonUtils2.joinIntWithText(this.position, "ScrollToPosition(position=", ")");
    }

}
