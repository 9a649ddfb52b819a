package app.allproducts;

import ru.telvoro.mainv2.presentation.model.ProductCellTitleModel;

/* Ordinal-to-branch table for switches over product cell title types. */
public abstract class ProductCellTitleTypeMapping {
    /**
     * Indexed by ProductCellTitleModel.Type ordinal; 0 selects the default branch. The numbers
     * match the second table in FenmeNiaMappings, but the two are filled separately.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] types = new int[ProductCellTitleModel.Type.values().length];
        // A missing constant raises NoSuchFieldError, which is caught so its slot stays 0.
        try {
            types[ProductCellTitleModel.Type.Card.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            types[ProductCellTitleModel.Type.DepositAccount.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            types[ProductCellTitleModel.Type.Credit.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            types[ProductCellTitleModel.Type.Investment.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            types[ProductCellTitleModel.Type.Insurance.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            types[ProductCellTitleModel.Type.RenreRa.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            types[ProductCellTitleModel.Type.CalviRia.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = types;
    }
}
