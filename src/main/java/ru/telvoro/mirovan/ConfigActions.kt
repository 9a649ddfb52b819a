/*
 * Exposes four boolean feature-flag checks, one method each.
 */
package ru.telvoro.mirovan

interface ConfigActions {

    fun isMiroVanV2Enabled(): Boolean

    fun isLoanApplicationRejectionOnRepeatedNegativeDecisionEnabled(): Boolean

    fun isLoanRequestActionsEnabled(): Boolean

    fun isDealsInWidgetEnabled(): Boolean
}
