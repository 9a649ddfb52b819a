/*
 * Builds a lookup table from each CategoryType ordinal to a fixed case number from 1 to 21, so a
 * switch over a category can branch on the int at mapping[type.ordinal()] instead of on the enum
 * itself. The table is filled once in the static initializer and published through one static
 * field.
 */
package app.category.ui;

import ru.telvoro.search.domain.entity.CategoryType;

/** Switch indices of the {@link CategoryType} values, indexed by ordinal. */
public abstract class CategoryTypeMapping {
    /**
     * Indexed by ordinal. For example, if WIKI had ordinal 3, element 3 would hold 2. Any slot
     * left unassigned holds 0, which matches none of the numbered cases.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from values() at run time, so the array covers every constant the loaded enum
        // actually has, including ones not listed below.
        int[] mapping = new int[CategoryType.values().length];
        // Each assignment sits in its own try. If a constant is missing from the loaded enum, the
        // NoSuchFieldError affects only that entry, and the rest are still filled.
        try {
            mapping[CategoryType.NEW_PRODUCT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CategoryType.WIKI.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CategoryType.FAQ.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CategoryType.CONTACTS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CategoryType.HISTORY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CategoryType.PAYMENTS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CategoryType.MORE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CategoryType.TRANSFERS.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CategoryType.PROFILE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CategoryType.MAIN.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CategoryType.PREMIUM.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CategoryType.PRIVATE.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CategoryType.NOTIFICATIONS.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CategoryType.UNKNOWN.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CategoryType.ACCOUNT_CASHBACK.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CategoryType.PAYMENT_PROVIDERS.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CategoryType.ACCOUNT_DETAILS.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CategoryType.CARD_DETAILS.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CategoryType.CARD_ACTION.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CategoryType.SMART_ANSWER.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CategoryType.TARIFFS.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        // Assigned only after every entry has been written.
        $EnumSwitchMapping$0 = mapping;
    }
}
