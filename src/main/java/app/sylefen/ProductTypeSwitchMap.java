/*
 * Maps ProductType ordinals to case numbers, CREDIT_CARD to 1 and PERSONAL_LOAN to 2. Other
 * product types keep 0, and a constant missing at runtime is skipped.
 */
package app.sylefen;

import ru.telvoro.sylefen.domain.entity.ProductType;

public abstract class ProductTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[ProductType.values().length];
        try {
            iArr[ProductType.CREDIT_CARD.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ProductType.PERSONAL_LOAN.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
