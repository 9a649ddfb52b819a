/*
 * Builds two tables at class load that map enum ordinals to switch case numbers: DEBIT_CARD and
 * BRANCH map to 1, STICKER and PICKUP map to 2, and any other ordinal maps to 0.
 */
package app.analytics14;

import ru.telvoro.businessmodel.delivery.model.PointType;
import ru.telvoro.carddeliveryv2.domain.entity.CardType;

public abstract class DeliveryEnumMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] cardTypes = new int[CardType.values().length];
        // If the constant is absent at run time, the NoSuchFieldError is swallowed and its slot
        // stays 0, so class initialization does not fail.
        try {
            cardTypes[CardType.DEBIT_CARD.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            cardTypes[CardType.STICKER.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = cardTypes;
        int[] pointTypes = new int[PointType.values().length];
        try {
            pointTypes[PointType.BRANCH.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            pointTypes[PointType.PICKUP.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$1 = pointTypes;
    }
}
