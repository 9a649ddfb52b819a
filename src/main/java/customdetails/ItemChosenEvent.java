/*
 * Immutable event carrying the index of the chosen item, with value equality on that single int.
 */
package customdetails;

import app.util.CommonUtils2;

import ru.telvoro.lantato.presentation.viewmodel.itemchooser.ItemChooserViewEvent;

public final class ItemChosenEvent implements ItemChooserViewEvent {
    public final int item;

    public ItemChosenEvent(int item) {
        this.item = item;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ItemChosenEvent)) {
            return false;
        } else {
            ItemChosenEvent input = (ItemChosenEvent) obj;
            // Equal exactly when the item values match, which keeps equals consistent with
            // hashCode.
            return this.item == input.item;
        }
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(item);
    }

    @Override
    public final String toString() {
        // Builds the text from item placed between the given prefix and suffix.
        return CommonUtils2.joinIntWithText(item, "ItemChosen(item=", ")");
    }
}
