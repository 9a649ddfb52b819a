/*
 * Abstract base for the rows of a card settings list. Each row holds an icon resource, a title
 * resource, an optional subtitle, the CardActionEntity it triggers and a sort value. Subclasses
 * pass fixed values up through the single constructor, which filters the subtitle through
 * defaultsMask before storing it.
 */
package app.cardsettings;

import ru.telvoro.ccdetails.domain.entity.CardActionEntity;
import ru.telvoro.compositeadapter.DelegateAdapter;

public abstract class CardSettingsItem implements DelegateAdapter.ItemType {

    public final int iconRes;
    public final CardActionEntity action;
    public final int sortOrder;
    public final String subtitle;

    public final int titleRes;

    // Bit 4 of defaultsMask replaces the given subtitle with null.
    public CardSettingsItem(int i, int i2, String str, CardActionEntity cardActionEntity, int i3, int defaultsMask) {
        // Example: every subclass shown passes mask 12, and 12 & 4 = 4, so the subtitle is stored
        // as null whatever str holds; a mask of 8 gives 8 & 4 = 0 and keeps str.
        String resolvedSubtitle = (defaultsMask & 4) != 0 ? null : str;
        this.iconRes = i;
        this.titleRes = i2;
        this.subtitle = resolvedSubtitle;
        this.action = cardActionEntity;
        this.sortOrder = i3;
    }

    public String getSubtitle() {
        return this.subtitle;
    }
}
