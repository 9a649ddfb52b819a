/*
 * ChooseAddressEvent carrying an index; two events are equal exactly when their indexes match, and
 * hashCode derives from the index alone, so equal events hash alike.
 */
package app.tortezo.events;

import app.util.CommonUtils2;

import ru.telvoro.tortezo.presentation.event.ChooseAddressEvent;

public final class SuggestAddressClicked implements ChooseAddressEvent {
    public final int index;

    public SuggestAddressClicked(int i) {
        this.index = i;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof SuggestAddressClicked) && this.index == ((SuggestAddressClicked) other).index;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For index 4 this yields 4, matching the equality rule above.
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        return CommonUtils2.joinIntWithText(this.index, "OnSuggestAddressClicked(index=", ")");
    }
}
