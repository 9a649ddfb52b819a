/*
 * Maps ProductTypeDto ordinals to switch case numbers: CREDIT_CARD gives 1, PERSONAL_LOAN gives 2,
 * and any other constant keeps 0.
 */
package app.sylefen.mapper;

import ru.telvoro.sylefen.data.network.dto.ProductTypeDto;

public abstract class ProductTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[ProductTypeDto.values().length];
        // Each store has its own try, so a missing constant leaves only its slot at 0.
        try {
            iArr[ProductTypeDto.CREDIT_CARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ProductTypeDto.PERSONAL_LOAN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
