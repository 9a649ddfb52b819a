/*
 * Maps ProductType ordinals to case numbers, SAVING_ACCOUNT 1 and BRASAVO 2. Every other
 * ProductType constant keeps 0, so a switch over this table sends it to its default branch.
 */
package app.bridge3;

import ru.telvoro.pririnix.domain.entity.ProductType;

public abstract class ProductTypeSwitchMap {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[ProductType.values().length];
        try {
            iArr[ProductType.SAVING_ACCOUNT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ProductType.BRASAVO.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
