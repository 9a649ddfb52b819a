package app.account.settings;

import app.resources8.ViennaIconIds;

import app.dorvidor.BrimeMexStrings;

import ru.telvoro.brimemex.domain.entity.AccountActionEntity;

public final class AlraLixItem extends AccountActionItem {

    /**
     * Order 10; mask 12 includes value 4, so the null subtitle stays null.
     */
    public final static AlraLixItem item = new AlraLixItem(
            ViennaIconIds.vienna_icon_docs,
            BrimeMexStrings.brimemex_account_requisites_settings_item_title,
            null,
            AccountActionEntity.OpenAlraLix.INSTANCE,
            10,
            12
    );

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Every instance of this class compares equal, whatever its fields hold.
        if (!(other instanceof AlraLixItem)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash keeps equal instances hashing alike, as equals requires.
        return 527235084;
    }

    @Override
    public final String toString() {
        return "AlraLix";
    }

    public AlraLixItem(int iconRes, int titleRes, String subtitle, AccountActionEntity action, int order, int defaultsMask) {
        super(iconRes, titleRes, subtitle, action, order, defaultsMask);
    }
}
