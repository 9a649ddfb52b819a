/*
 * Parses a scenario name into a constant by exact, case-sensitive name match.
 */
package ru.telvoro.businessmodel.zalsavan

enum class UniQrScenario {
    C2B,
    C2B_OPEN_SUM,
    C2B_CASH_REGISTER,
    UNKNOWN;

    companion object {
        fun get(scenario: String?): UniQrScenario {
            // Null, unmatched or lowercase input gives UNKNOWN, never null.
            return values().firstOrNull { it.name == scenario } ?: UNKNOWN
        }
    }
}
