package app.goal.card;

import ru.telvoro.pririnix.domain.entity.ProductType;

/**
 * Maps ProductType ordinals to case numbers: SAVING_ACCOUNT is 1, BRASAVO is 2, and any other
 * type stays 0.
 */
public abstract class ProductTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[ProductType.values().length];
        try {
            iArr[ProductType.SAVING_ACCOUNT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ProductType.BRASAVO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = iArr;
    }
}
