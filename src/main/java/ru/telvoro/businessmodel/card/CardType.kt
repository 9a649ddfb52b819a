/*
 * Lists card product kinds with integer ids, gives each kind a product-code string, and looks
 * kinds up by id.
 */
package ru.telvoro.businessmodel.card

@Suppress("UNUSED")
enum class CardType(var id: Int) {
    DEBIT(1),
    CREDIT(2),
    CORPORATE_DEBIT(3),
    CORPORATE_CREDIT(4),
    CORPORATE_DEBIT_RCASH_IN(5),
    SALARY(6),
    UNDEFINED(0),

    /**
     * These three constants use negative ids, which keeps them apart from the ids of the other
     * constants.
     */
    NEW_SOURCE(-99),
    NEW_DEST(-98),
    ALL_CARDS(-97);

    /**
     * Each code equals the constant name except UNDEFINED, which reports "UNKNOWN"; the exhaustive
     * when stops a new constant from compiling until it is mapped here.
     */
    val amplitudeProductCode: String
        get() = when (this) {
            DEBIT -> "DEBIT"
            CREDIT -> "CREDIT"
            CORPORATE_DEBIT -> "CORPORATE_DEBIT"
            CORPORATE_CREDIT -> "CORPORATE_CREDIT"
            CORPORATE_DEBIT_RCASH_IN -> "CORPORATE_DEBIT_RCASH_IN"
            SALARY -> "SALARY"
            UNDEFINED -> "UNKNOWN"
            NEW_SOURCE -> "NEW_SOURCE"
            NEW_DEST -> "NEW_DEST"
            ALL_CARDS -> "ALL_CARDS"
        }

    companion object {
        /**
         * Unknown ids fall back to DEBIT, not UNDEFINED: get(7) returns DEBIT while get(0) returns
         * UNDEFINED.
         */
        fun get(id: Int) = CardType.entries.find { it.id == id } ?: DEBIT
    }
}
