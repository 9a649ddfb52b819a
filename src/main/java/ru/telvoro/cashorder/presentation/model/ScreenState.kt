/*
 * Maps status strings to final cash-order screens, and each entry keeps the exact string it
 * matches.
 */
package ru.telvoro.cashorder.presentation.model

enum class ScreenState(val screenStateString: String) {
    FINAL_SCREEN_ATM_START("CashOrderAtmStart"),
    FINAL_SCREEN_BRANCH_START("CashOrderBranchStart"),
    FINAL_SCREEN_SUCCESS("FINISHED"),
    FINAL_SCREEN_IN_PROCESS("REGISTERED"),
    FINAL_SCREEN_ALREADY_ORDERED("CashAlreadyOrdered"),
    FINAL_SCREEN_OVERDUE("OVERDUE"),
    FINAL_SCREEN_REJECTED("REJECTED"),
    FINAL_SCREEN_ERROR("FAILED");

    /**
     * Matching is exact and case-sensitive. An unknown string such as "finished" yields
     * FINAL_SCREEN_IN_PROCESS.
     */
    companion object {
        fun from(screenStateString: String) = entries.find { it.screenStateString == screenStateString } ?: FINAL_SCREEN_IN_PROCESS
    }
}
