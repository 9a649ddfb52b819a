package app.account.settings;

import app.resources8.ViennaIconIds;

import app.dorvidor.BrimeMexStrings;

import ru.telvoro.brimemex.domain.entity.AccountActionEntity;

public final class OrderCertificateItem extends AccountActionItem {

    /**
     * Order 30; mask 12 includes value 4, so the subtitle stays null.
     */
    public final static OrderCertificateItem item = new OrderCertificateItem(
            ViennaIconIds.vienna_icon_seal_stamp,
            BrimeMexStrings.brimemex_order_certificate_settings_item_title,
            null,
            AccountActionEntity.OpenOrderCertificate.INSTANCE,
            30,
            12
    );

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Every instance of this class compares equal, whatever its fields hold.
        if (!(other instanceof OrderCertificateItem)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash keeps equal instances hashing alike, as equals requires.
        return 1986990180;
    }

    @Override
    public final String toString() {
        return "OrderCertificate";
    }

    public OrderCertificateItem(int iconRes, int titleRes, String subtitle, AccountActionEntity action, int order, int defaultsMask) {
        super(iconRes, titleRes, subtitle, action, order, defaultsMask);
    }
}
