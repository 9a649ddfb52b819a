/*
 * Settings row for ordering an additional card, built per title resource rather than shared. The
 * constructor fixes the add-card icon, the OpenCcAddOrder action, sort value 0 and mask 12, so the
 * subtitle is null. Equality, hash and text form depend only on titleStringRes, which holds the
 * same value passed to the base as titleRes.
 */
package app.cardsettings;

import app.resources8.ViennaIconIds;
import app.util.CommonUtils2;

import ru.telvoro.ccdetails.domain.entity.CardActionEntity;

public final class OrderAddCardItem extends CardSettingsItem {
    public final int titleStringRes;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof check means an OrderAddCardViaDeliveryItem with the same title resource
        // is never equal to this item.
        if (!(other instanceof OrderAddCardItem)) {
            return false;
        }
        OrderAddCardItem orderAddCardItem = (OrderAddCardItem) other;
        return this.titleStringRes == orderAddCardItem.titleStringRes;
    }

    public String toString() {
        return CommonUtils2.joinIntWithText(this.titleStringRes, "OrderAddCard(titleStringRes=", ")");
    }

    @Override
    public int hashCode() {
        // Hashes the one field that equals compares, so items equal by title resource share a
        // hash.
        return Integer.hashCode(this.titleStringRes);
    }

    public OrderAddCardItem(int i) {
        super(ViennaIconIds.vienna_icon_card_add_new, i, null, CardActionEntity.OpenCcAddOrder.INSTANCE, 0, 12);
        this.titleStringRes = i;
    }
}
