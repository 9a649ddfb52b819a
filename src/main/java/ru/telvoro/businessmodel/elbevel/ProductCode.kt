/*
 * Product codes, with a lookup that turns a raw string into a constant or null.
 */
package ru.telvoro.businessmodel.elbevel

enum class ProductCode {
    PL_PREAPP,
    PL_TOPAPP,
    PL_REFIN,
    CC,
    DC,
    DI,
    ML,
    PREMIUM_BUNDLE,
    PREMIUM_DIRECT,
    PREMIUM_BAR_LEFT_BALANCE,
    UIF,
    BROKERAGE,
    SA,
    DEPOSIT,
    MBB,
    KSN,
    OSAGO,
    VZR,
    SUBSCRIPTION,
    TRUST_MANAGEMENT,
    RGB,
    INSTALLMENT,
    FIRST_INSTALLMENT,
    INFO,
    DC_PARTNERS_MAIN_RO,
    KONVERT,
    BRASAVO;

    companion object {
        /**
         * Scans entries for an exact, case-sensitive name match. "CC" gives CC, while "cc", an
         * unknown name or null gives null.
         */
        fun byName(name: String?): ProductCode? {
            return entries.find { it.name == name }
        }
    }
}
