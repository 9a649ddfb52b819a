package ru.telvoro.balanceV2

import app.flow.Flow2
import ru.telvoro.businessmodel.balance.BalanceVisibility

/**
 * Writes take a BalanceVisibility, while reads return a Flow2 rather than a plain value.
 */
interface BalanceVisibilityActions {

    /**
     * Update target balance visibility state.
     */
    fun updateVisibility(visibility: BalanceVisibility)
    /**
     * Get balance target visibility state.
     */
    fun getVisibility(): Flow2<BalanceVisibility>
}
