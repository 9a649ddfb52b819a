/*
 * Settings row for tariffs and limits, shared as INSTANCE with the percent icon, sort value 20 and
 * the OpenTariffs action.
 */
package app.cardsettings;

import app.resources8.ViennaIconIds;
import app.strings.StringIds;

import ru.telvoro.ccdetails.domain.entity.CardActionEntity;

public final class TariffsItem extends CardSettingsItem {
    /**
     * Mask 12 leaves the subtitle null. Equality is inherited object identity, since no equals is
     * overridden.
     */
    public static final TariffsItem INSTANCE = new TariffsItem(ViennaIconIds.vienna_icon_percent, StringIds.ccdetails_tariffs_and_limits_item_title, null, CardActionEntity.OpenTariffs.INSTANCE, 20, 12);

    public TariffsItem(int iconRes, int titleRes, String subtitle, CardActionEntity action, int sortOrder, int defaultsMask) {
        super(iconRes, titleRes, subtitle, action, sortOrder, defaultsMask);
    }
}
