/*
 * Settings row for reissuing the card, shared as INSTANCE with the payment-cards icon, sort value
 * 70 and the OpenTorteZo action. Every ReissueCardItem is equal to every other, so hashCode is one
 * constant.
 */
package app.cardsettings;

import app.resources8.ViennaIconIds;
import app.strings.StringIds;

import ru.telvoro.ccdetails.domain.entity.CardActionEntity;

public final class ReissueCardItem extends CardSettingsItem {
    public static final ReissueCardItem INSTANCE = new ReissueCardItem(ViennaIconIds.vienna_icon_payment_cards, StringIds.ccdetails_reissue_card_settings_item_title, null, CardActionEntity.OpenTorteZo.INSTANCE, 70, 12);

    public ReissueCardItem(int iconRes, int titleRes, String subtitle, CardActionEntity action, int sortOrder, int defaultsMask) {
        super(iconRes, titleRes, subtitle, action, sortOrder, defaultsMask);
    }

    public boolean equals(Object other) {
        // Fields are ignored, so instances made through the public constructor with other values
        // still equal INSTANCE.
        return this == other || (other instanceof ReissueCardItem);
    }

    public String toString() {
        return "ReissueCard";
    }

    public int hashCode() {
        // Constant so that all equal instances hash alike, as equals requires.
        return -1573886268;
    }
}
