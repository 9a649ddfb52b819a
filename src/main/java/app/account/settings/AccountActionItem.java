package app.account.settings;

import ru.telvoro.brimemex.domain.entity.AccountActionEntity;
import ru.telvoro.compositeadapter.DelegateAdapter;

public abstract class AccountActionItem implements DelegateAdapter.ItemType {

    public final int iconRes;
    public final int titleRes;
    public final String subtitle;
    public final AccountActionEntity action;
    public final int order;

    /**
     * Any mask containing value 4 forces subtitle to null whatever was passed; every item shown
     * passes 12, which does.
     */
    public AccountActionItem(int iconRes, int titleRes, String subtitle, AccountActionEntity action, int order, int defaultsMask) {
        // Bit 4 of the default-argument mask means the subtitle was not given
        String resolvedSubtitle = (defaultsMask & 4) != 0 ? null : subtitle;
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.subtitle = resolvedSubtitle;
        this.action = action;
        this.order = order;
    }

    public String getSubtitle() {
        return subtitle;
    }

    /**
     * No item is selectable unless a subclass overrides this.
     */
    public boolean isSelectable() {
        return false;
    }
}
