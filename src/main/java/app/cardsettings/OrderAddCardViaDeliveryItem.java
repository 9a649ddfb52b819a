/*
 * Settings row for ordering an additional card through delivery, created per title resource. The
 * constructor fixes the add-card icon, the OpenCcAddOrderViaDelivery action, sort value 0 and mask
 * 12, so the subtitle is always null. Equality, hash and text form use only titleStringRes.
 */
package app.cardsettings;

import app.resources8.ViennaIconIds;
import app.util.CommonUtils2;

import ru.telvoro.ccdetails.domain.entity.CardActionEntity;

public final class OrderAddCardViaDeliveryItem extends CardSettingsItem {
    public final int titleStringRes;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // An OrderAddCardItem with the same title resource fails this check, so the two order rows
        // never compare equal.
        if (!(other instanceof OrderAddCardViaDeliveryItem)) {
            return false;
        }
        OrderAddCardViaDeliveryItem orderAddCardViaDeliveryItem = (OrderAddCardViaDeliveryItem) other;
        return this.titleStringRes == orderAddCardViaDeliveryItem.titleStringRes;
    }

    public String toString() {
        return CommonUtils2.joinIntWithText(this.titleStringRes, "OrderAddCardViaDelivery(titleStringRes=", ")");
    }

    @Override
    public int hashCode() {
        // Matches equals: two items built with the same resource id produce the same hash.
        return Integer.hashCode(this.titleStringRes);
    }

    public OrderAddCardViaDeliveryItem(int i) {
        super(ViennaIconIds.vienna_icon_card_add_new, i, null, CardActionEntity.OpenCcAddOrderViaDelivery.INSTANCE, 0, 12);
        this.titleStringRes = i;
    }
}
