package app.account.settings;

import app.resources8.ViennaIconIds;

import app.dorvidor.BrimeMexStrings;

import ru.telvoro.brimemex.domain.entity.AccountActionEntity;

public final class AccountTariffsItem extends AccountActionItem {

    /**
     * Order 0; mask 12 includes value 4, so the subtitle stays null.
     */
    public final static AccountTariffsItem item = new AccountTariffsItem(
            ViennaIconIds.vienna_icon_percent,
            BrimeMexStrings.brimemex_tariffs_and_limits_item_title,
            null,
            AccountActionEntity.OpenAccountTariffs.INSTANCE,
            0,
            12
    );

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Every instance of this class compares equal, whatever its fields hold.
        if (!(other instanceof AccountTariffsItem)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash keeps equal instances hashing alike, as equals requires.
        return -2026796387;
    }

    @Override
    public final String toString() {
        return "AccountTariffs";
    }

    public AccountTariffsItem(int iconRes, int titleRes, String subtitle, AccountActionEntity action, int order, int defaultsMask) {
        super(iconRes, titleRes, subtitle, action, order, defaultsMask);
    }
}
