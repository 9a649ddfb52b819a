/*
 * Lists client categories, each pairing a numeric code with a display name. Codes rise in
 * declaration order from 10 to 99, and UNKNOWN, declared last, uses -1. The entry list is built
 * once when the class is set up and shared through getEntries.
 */
package app.broker.profile;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ClientCategory {
    /**
     * Each _FAMILY entry uses its base entry's code plus one, as 10 and 11 here, and all but one
     * copy the base name exactly, so a name does not identify a single entry.
     */
    VIP_MANAGEMENT_RECOMMENDATIONS(10, "VIP/ Management recommendations"),
    VIP_MANAGEMENT_RECOMMENDATIONS_FAMILY(11, "VIP/ Management recommendations"),
    PRIVATE_BANKING(17, "Private Banking customers walk-in"),
    PRIVATE_BANKING_PAYROLL(18, "Private banking customers payroll"),
    HIGH_INCOME(20, "High income individuals"),
    HIGH_INCOME_FAMILY(21, "High income individuals"),
    CORPORATE_MANAGER_VIP(30, "Corporate customer manager/ VIP"),
    CORPORATE_MANAGER_VIP_FAMILY(31, "Corporate customer manager/ VIP"),
    CORPORATE_MANAGER_REGULAR(40, "Corporate customer manager/ regular"),
    CORPORATE_MANAGER_REGULAR_FAMILY(41, "Corporate customer manager/ regular"),
    CORPORATE_EMPLOYEE_PAYROLL_REGULAR(50, "Corporate customer employee/ payroll"),
    CORPORATE_EMPLOYEE_PAYROLL_REGULAR_FAMILY(51, "Corporate customer employee/ payroll"),
    RBA_EMPLOYEES(60, "Examplebank employees"),
    RBA_EMPLOYEES_FAMILY(61, "Examplebank employees (family)"),
    REGULAR_RETAIL_BANKING_CUSTOMER(70, "Regular retail banking customer"),
    REGULAR_RETAIL_BANKING_CUSTOMER_FAMILY(71, "Regular retail banking customer"),
    MORTGAGE_CLIENTS_PURCHASED(72, "Mortgage clients purchased"),
    AFFLUENT_BANKING_REGULAR(80, "Affluent Banking regular customer"),
    AFFLUENT_BANKING_PAYROLL(81, "Affluent Banking payroll customer"),
    AFFLUENT_BANKING_POTENTIAL_REGULAR(82, "Affluent Banking potential regular"),
    AFFLUENT_BANKING_POTENTIAL_PAYROLL(83, "Affluent Banking potential payroll"),
    PREMIUM_DIRECT_REGULAR(84, "Premium Direct Regular Customer"),
    PREMIUM_DIRECT_PAYROLL(85, "Premium Direct Payroll Customer"),
    PROSPECT(97, "Prospect"),
    SOZAEMSHIKI(98, "Sozaemshiki"),
    REPRESENTATIVE(99, "Representative"),
    /**
     * -1 lies outside the 10 to 99 range that every other code uses.
     */
    UNKNOWN(-1, "");

    /**
     * Numeric code, distinct for every entry; getCategory returns it unchanged.
     */
    private final int category;

    /**
     * Display text; several entries share the same text, so it cannot be used as a key.
     */
    @NotNull
    private final String categoryName;

    /**
     * Built from values() once when the enum class is set up, so getEntries returns the same
     * instance on every call, in declaration order.
     */
    private static final EnumEntries<ClientCategory> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static final ClientSegmentCategoryCompanion Companion = new ClientSegmentCategoryCompanion();

    private ClientCategory(int category, String categoryName) {
        this.category = category;
        this.categoryName = categoryName;
    }

    public final int getCategory() {
        return this.category;
    }

    @NotNull
    public final String getCategoryName() {
        return this.categoryName;
    }

    @NotNull
    public static EnumEntries<ClientCategory> getEntries() {
        return $ENTRIES;
    }
}
