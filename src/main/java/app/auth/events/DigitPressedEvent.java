/*
 * Immutable DigitViewEvent holding one pressed digit, with value equality on that digit alone.
 */
package app.auth.events;

import app.util.CommonUtils2;

public final class DigitPressedEvent extends DigitViewEvent {
    public final int digit;

    public DigitPressedEvent(int digit) {
        this.digit = digit;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal exactly when the other object is a DigitPressedEvent with the same digit; hashCode
        // uses the same field, so equal events hash alike.
        return (obj instanceof DigitPressedEvent) && this.digit == ((DigitPressedEvent) obj).digit;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.digit);
    }

    @Override
    public final String toString() {
        return CommonUtils2.joinIntWithText(this.digit, "DigitPressed(digit=", ")");
    }
}
