/*
 * Settings row for renaming the card, shared as INSTANCE with the edit icon, sort value 60 and the
 * OpenRename action.
 */
package app.cardsettings;

import app.resources8.ViennaIconIds;
import app.strings.StringIds;

import ru.telvoro.ccdetails.domain.entity.CardActionEntity;

public final class ChangeNameItem extends CardSettingsItem {
    /**
     * Mask 12 forces the subtitle to null. With no equals override, two ChangeNameItem objects are
     * equal only when they are the same object.
     */
    public static final ChangeNameItem INSTANCE = new ChangeNameItem(ViennaIconIds.vienna_icon_edit, StringIds.ccdetails_change_name_settings_item_title, null, CardActionEntity.OpenRename.INSTANCE, 60, 12);

    public ChangeNameItem(int iconRes, int titleRes, String subtitle, CardActionEntity action, int sortOrder, int defaultsMask) {
        super(iconRes, titleRes, subtitle, action, sortOrder, defaultsMask);
    }
}
