package app.account.settings;

import app.resources8.ViennaIconIds;

import app.dorvidor.BrimeMexStrings;

import ru.telvoro.brimemex.domain.entity.AccountActionEntity;

public final class ChangeNameItem extends AccountActionItem {

    /**
     * Order 100; mask 12 includes value 4, so the subtitle stays null.
     */
    public final static ChangeNameItem item = new ChangeNameItem(
            ViennaIconIds.vienna_icon_edit,
            BrimeMexStrings.brimemex_change_name_settings_item_title,
            null,
            AccountActionEntity.OpenRename.INSTANCE,
            100,
            12
    );

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Every instance of this class compares equal, whatever its fields hold.
        if (!(other instanceof ChangeNameItem)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash keeps equal instances hashing alike, as equals requires.
        return 1570434454;
    }

    @Override
    public final String toString() {
        return "ChangeName";
    }

    public ChangeNameItem(int iconRes, int titleRes, String subtitle, AccountActionEntity action, int order, int defaultsMask) {
        super(iconRes, titleRes, subtitle, action, order, defaultsMask);
    }
}
