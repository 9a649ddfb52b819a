/*
 * Event carrying a day count with value equality: two instances are equal exactly when days match,
 * and hashCode derives from the same int.
 */
package brinenor.limitorder;

import app.util.CommonUtils2;

public final /* data */ class SelectedDays extends DatePickerEvent {

    public final int days;

    public SelectedDays(int i) {
        this.days = i;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class is final, so this check admits only SelectedDays objects.
        if (!(other instanceof SelectedDays)) {
            return false;
        }
        SelectedDays selectedDays = (SelectedDays) other;
        return this.days == selectedDays.days;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.days);
    }

    @Override
    public final String toString() {
        return CommonUtils2.joinIntWithText(this.days, "SelectedDays(days=", ")");
    }
}
