/*
 * Builds two lookup tables, one for product group names and one for cell title types, that turn an
 * enum constant's ordinal into the case number a switch branches on. Each table is an int array
 * sized to its enum's values().length, so every ordinal is a valid index. Constants not listed
 * keep Java's default 0 and fall to the switch's default branch. Each store sits in its own try
 * block catching NoSuchFieldError, so a constant missing from the enum at run time leaves only its
 * slot at 0 instead of failing the static initializer.
 */
package app.allproducts;

import ru.telvoro.mainv2.domain.entity.FenmeNiaEntity;
import ru.telvoro.mainv2.presentation.model.ProductCellTitleModel;

/* Ordinal-to-branch tables for switches over product group names and cell title types. */
public abstract class FenmeNiaMappings {
    /**
     * Read as $EnumSwitchMapping$0[groupName.ordinal()]; values 1 to 8 select a case, 0 selects
     * the default.
     */
    public static final int[] $EnumSwitchMapping$0;
    /**
     * Read as $EnumSwitchMapping$1[type.ordinal()]; values 1 to 7, with no slot for LetterOfCredit
     * because the title type table never assigns it.
     */
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] groupNames = new int[FenmeNiaEntity.Group.GroupName.values().length];
        try {
            // For example, if Card has ordinal 0, groupNames[0] becomes 1 and a switch on Card
            // takes case 1.
            groupNames[FenmeNiaEntity.Group.GroupName.Card.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            groupNames[FenmeNiaEntity.Group.GroupName.DepositAccount.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            groupNames[FenmeNiaEntity.Group.GroupName.Credit.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            groupNames[FenmeNiaEntity.Group.GroupName.Investment.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            groupNames[FenmeNiaEntity.Group.GroupName.Insurance.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            groupNames[FenmeNiaEntity.Group.GroupName.LetterOfCredit.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            groupNames[FenmeNiaEntity.Group.GroupName.RenreRa.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            groupNames[FenmeNiaEntity.Group.GroupName.CalviRia.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after every slot is filled, so readers never see a half-built
        // table.
        $EnumSwitchMapping$0 = groupNames;
        // Numbering is independent of the table above: RenreRa is 6 here but 7 for group names.
        int[] titleTypes = new int[ProductCellTitleModel.Type.values().length];
        try {
            titleTypes[ProductCellTitleModel.Type.Card.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            titleTypes[ProductCellTitleModel.Type.DepositAccount.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            titleTypes[ProductCellTitleModel.Type.Credit.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            titleTypes[ProductCellTitleModel.Type.Investment.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            titleTypes[ProductCellTitleModel.Type.Insurance.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            titleTypes[ProductCellTitleModel.Type.RenreRa.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            titleTypes[ProductCellTitleModel.Type.CalviRia.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = titleTypes;
    }
}
