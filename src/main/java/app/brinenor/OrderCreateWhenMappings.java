/*
 * Builds two lookup tables once, when the class loads, that turn enum ordinals into small case
 * numbers for switches. EditState.Type EDITABLE maps to 1 and READ_ONLY to 2. BrokerOrderSide Buy
 * maps to 1 and Sell to 2.
 */
package app.brinenor;

import ru.telvoro.elrarix.domain.entity.BrokerOrderSide;
import ru.telvoro.brinenor.presentation.model.OrderCreateState;

public abstract class OrderCreateWhenMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Sized by values().length so every ordinal has a slot; ordinals never written stay 0,
        // which matches no case.
        int[] iArr = new int[OrderCreateState.EditState.Type.values().length];
        // A constant missing at run time throws NoSuchFieldError, and catching it leaves that slot
        // 0 instead of failing class loading.
        try {
            iArr[OrderCreateState.EditState.Type.EDITABLE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[OrderCreateState.EditState.Type.READ_ONLY.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $EnumSwitchMapping$0 = iArr;
        int[] iArr2 = new int[BrokerOrderSide.values().length];
        try {
            iArr2[BrokerOrderSide.Buy.ordinal()] = 1;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr2[BrokerOrderSide.Sell.ordinal()] = 2;
        } catch (NoSuchFieldError unused4) {
        }
        $EnumSwitchMapping$1 = iArr2;
    }
}
