package app.products.mapping;

import ru.telvoro.products.domain.entity.RenneLioEntity;
import ru.telvoro.products.domain.entity.RetailCardEntity;

// Ordinal lookup tables for switches over the retail account and card enums.
public abstract class ProductEnumMappings {
    /**
     * Tables that turn ordinals of six retail-product enums into case numbers. Each array has the
     * length of its enum's values(), so any ordinal indexes it without going out of bounds. Listed
     * constants get 1 upward in the order shown, and unlisted constants stay 0. Each assignment is
     * guarded, so a constant missing at runtime leaves its slot 0 and does not stop the other
     * entries from being filled. For example, a switch on VISA reads $EnumSwitchMapping$2 at
     * VISA's ordinal and gets 4.
     */
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;
    public static final int[] $EnumSwitchMapping$3;
    public static final int[] $EnumSwitchMapping$4;
    public static final int[] $EnumSwitchMapping$5;

    static {
        // Account status: OPEN gives 1 and CLOSED gives 2.
        int[] accountStatuses = new int[RenneLioEntity.AccountStatusEntity.values().length];
        try {
            accountStatuses[RenneLioEntity.AccountStatusEntity.OPEN.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            accountStatuses[RenneLioEntity.AccountStatusEntity.CLOSED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$0 = accountStatuses;
        // Account type: CURRENT through SOCIAL give 1 through 6 in the order assigned below.
        int[] accountTypes = new int[RenneLioEntity.AccountTypeValueEntity.values().length];
        try {
            accountTypes[RenneLioEntity.AccountTypeValueEntity.CURRENT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            accountTypes[RenneLioEntity.AccountTypeValueEntity.SAVING.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            accountTypes[RenneLioEntity.AccountTypeValueEntity.CREDIT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            accountTypes[RenneLioEntity.AccountTypeValueEntity.ESCROW.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            accountTypes[RenneLioEntity.AccountTypeValueEntity.OTHER.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            accountTypes[RenneLioEntity.AccountTypeValueEntity.SOCIAL.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$1 = accountTypes;
        // Payment system: EUROCARD 1, MIR 2, RBA 3, VISA 4.
        int[] paymentSystems = new int[RetailCardEntity.PaymentSystemIdEntity.values().length];
        try {
            paymentSystems[RetailCardEntity.PaymentSystemIdEntity.EUROCARD.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            paymentSystems[RetailCardEntity.PaymentSystemIdEntity.MIR.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            paymentSystems[RetailCardEntity.PaymentSystemIdEntity.RBA.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            paymentSystems[RetailCardEntity.PaymentSystemIdEntity.VISA.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$2 = paymentSystems;
        // Card main id: SUPPLEMENTARY gives 1 and MAIN gives 2, so the supplementary card comes
        // first here.
        int[] cardMainIds = new int[RetailCardEntity.MainIdEntity.values().length];
        try {
            cardMainIds[RetailCardEntity.MainIdEntity.SUPPLEMENTARY.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            cardMainIds[RetailCardEntity.MainIdEntity.MAIN.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$3 = cardMainIds;
        // Card status: TEMPORARY_BLOCKED 1, ACTIVE_MAIN 2, ACTIVE_SUPP 3, READY_TO_ACTIVATE 4,
        // with other statuses left at 0.
        int[] cardStatuses = new int[RetailCardEntity.CardStatusIdEntity.values().length];
        try {
            cardStatuses[RetailCardEntity.CardStatusIdEntity.TEMPORARY_BLOCKED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            cardStatuses[RetailCardEntity.CardStatusIdEntity.ACTIVE_MAIN.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            cardStatuses[RetailCardEntity.CardStatusIdEntity.ACTIVE_SUPP.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            cardStatuses[RetailCardEntity.CardStatusIdEntity.READY_TO_ACTIVATE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$4 = cardStatuses;
        // Card type: DEBIT 1, CREDIT 2, SALARY 3, UNDEFINED 4. UNDEFINED is an ordinary listed
        // constant here, so it gets its own case number rather than 0.
        int[] cardTypes = new int[RetailCardEntity.CardTypeIdEntity.values().length];
        try {
            cardTypes[RetailCardEntity.CardTypeIdEntity.DEBIT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            cardTypes[RetailCardEntity.CardTypeIdEntity.CREDIT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            cardTypes[RetailCardEntity.CardTypeIdEntity.SALARY.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            cardTypes[RetailCardEntity.CardTypeIdEntity.UNDEFINED.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        // Assigned last, when every table is filled, so all six arrays are complete once class
        // initialization finishes.
        $EnumSwitchMapping$5 = cardTypes;
    }
}
