package app.productmap;

import ru.telvoro.ldpapplicationfacade.presentation.model.ProductType;

// Maps ProductType ordinals to when-branch numbers; constants missing at runtime are skipped.
abstract public class ProductTypeSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from the enum at runtime; ordinals without an entry stay 0, which matches no
        // branch.
        int[] mapping = new int[ProductType.values().length];
        try {
            mapping[ProductType.LOAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProductType.CREDIT_CARD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
