/*
 * Event carrying one int index that is compared by value: two events are equal when their indices
 * match, and hashCode uses the same int, so equal events hash alike. The constructor's groupIndex
 * is stored as requisiteIndex.
 */
package forms.united;

import app.util.CommonUtils2;

import ru.telvoro.lantato.presentation.viewmodel.united.UnitedFormEvent;

public final class RepeatClickEvent implements UnitedFormEvent {
    public final int requisiteIndex;

    public RepeatClickEvent(int groupIndex) {
        this.requisiteIndex = groupIndex;
    }

    @Override
    public final boolean equals(Object otherItem) {
        if (this == otherItem) {
            return true;
        }
        return otherItem instanceof RepeatClickEvent
                && this.requisiteIndex == ((RepeatClickEvent) otherItem).requisiteIndex;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.requisiteIndex);
    }

    @Override
    public final String toString() {
        // The index is handed to joinIntWithText with a "RepeatClick(requisiteIndex=" prefix and a
        // ")" suffix.
        return CommonUtils2.joinIntWithText(this.requisiteIndex, "RepeatClick(requisiteIndex=", ")");
    }

}
