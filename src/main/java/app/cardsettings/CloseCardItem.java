/*
 * Settings row for closing the card, shared as INSTANCE with sort value 80 and the CloseCard
 * action. Its equals treats every CloseCardItem as equal regardless of fields, so hashCode returns
 * one constant to keep equal objects hashing alike.
 */
package app.cardsettings;

import app.resources8.ViennaIconIds;
import app.strings.StringIds;

import ru.telvoro.ccdetails.domain.entity.CardActionEntity;

public final class CloseCardItem extends CardSettingsItem {
    public static final CloseCardItem INSTANCE = new CloseCardItem(ViennaIconIds.vienna_icon_closecancelx, StringIds.ccdetails_close_card_settings_item_title, null, CardActionEntity.CloseCard.INSTANCE, 80, 12);

    public CloseCardItem(int iconRes, int titleRes, String subtitle, CardActionEntity action, int sortOrder, int defaultsMask) {
        super(iconRes, titleRes, subtitle, action, sortOrder, defaultsMask);
    }

    public boolean equals(Object other) {
        // Two CloseCardItem objects built through the public constructor with different icons or
        // sort values still compare equal here.
        return this == other || (other instanceof CloseCardItem);
    }

    @Override
    public String toString() {
        return "CloseCard";
    }

    @Override
    public int hashCode() {
        return -1931451210;
    }
}
