/*
 * Carries a delivery choice as a ChooseDeliveryViewEvent holding one int, with value-based
 * equality so two events with the same selectedIndex compare equal.
 */
package app.pickaddress;

import app.util.CommonUtils2;

import ru.telvoro.carddelivery.presentation.event.ChooseDeliveryViewEvent;

public final class ChooseDeliveryClicked implements ChooseDeliveryViewEvent {
    public final int selectedIndex;

    public ChooseDeliveryClicked(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final String toString() {
        return CommonUtils2.wrapInt(this.selectedIndex, "ChooseDeliveryClicked(selectedIndex=", ")");
    }

    @Override
    public final int hashCode() {
        // The hash depends only on selectedIndex, like equals, so equal events always produce
        // equal hashes.
        return Integer.hashCode(this.selectedIndex);
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true at once. Otherwise the result is true only for another
        // ChooseDeliveryClicked with the same index, and false for null, because instanceof is
        // false for null.
        if (this != other) {
            if (other instanceof ChooseDeliveryClicked) {
                ChooseDeliveryClicked that = (ChooseDeliveryClicked)other;
                if (this.selectedIndex == that.selectedIndex) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
