/*
 * Settings row for changing the card PIN, shared as INSTANCE with sort value 50 and the
 * OpenChangePin action.
 */
package app.cardsettings;

import app.resources8.ViennaIconIds;
import app.strings.StringIds;

import ru.telvoro.ccdetails.domain.entity.CardActionEntity;

public final class ChangePinItem extends CardSettingsItem {
    /**
     * Mask 12 leaves the subtitle null. Equality is inherited object identity, so only INSTANCE
     * equals INSTANCE.
     */
    public static final ChangePinItem INSTANCE = new ChangePinItem(ViennaIconIds.vienna_icon_ballance_hidden_1, StringIds.ccdetails_change_pin_settings_item_title, null, CardActionEntity.OpenChangePin.INSTANCE, 50, 12);

    public ChangePinItem(int iconRes, int titleRes, String subtitle, CardActionEntity action, int sortOrder, int defaultsMask) {
        super(iconRes, titleRes, subtitle, action, sortOrder, defaultsMask);
    }
}
