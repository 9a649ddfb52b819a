/*
 * Settings row for restructuring, shared as INSTANCE with the pause icon, sort value 79 and the
 * OpenRestructuring action. Any two RestructuringItem objects are equal, which is why hashCode
 * returns a constant.
 */
package app.cardsettings;

import app.resources8.ViennaIconIds;
import app.strings.StringIds;

import ru.telvoro.ccdetails.domain.entity.CardActionEntity;

public final class RestructuringItem extends CardSettingsItem {
    public static final RestructuringItem INSTANCE = new RestructuringItem(ViennaIconIds.vienna_icon_pause, StringIds.ccdetails_restructuring_title, null, CardActionEntity.OpenRestructuring.INSTANCE, 79, 12);

    public RestructuringItem(int iconRes, int titleRes, String subtitle, CardActionEntity action, int sortOrder, int defaultsMask) {
        super(iconRes, titleRes, subtitle, action, sortOrder, defaultsMask);
    }

    public boolean equals(Object other) {
        // Class membership alone decides equality; icon, title, action and sort value play no
        // part.
        return this == other || (other instanceof RestructuringItem);
    }

    public String toString() {
        // The text form is "OpenRestructuring", not the class name.
        return "OpenRestructuring";
    }

    public int hashCode() {
        return -1123494719;
    }
}
