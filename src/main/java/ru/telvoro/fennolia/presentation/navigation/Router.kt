/*
 * Navigation contract the fragments call to go back, close the current screen, or open the
 * calculator, screener, full card, profit hint or coupons screens with their arguments.
 */
package ru.telvoro.fennolia.presentation.navigation

import ru.telvoro.fennolia.presentation.model.screener.FennoLiaState
import ru.telvoro.elrarix.domain.entity.SecurityId

interface Router {
    fun navigateBack()
    fun close()
    fun openCalculator(securityId: SecurityId, purchasePrice: Long)
    fun openScreener(filters: Map<String, Any>)
    fun openFullCard(params: FennoLiaState.Content.FullCardParams)
    fun openProfitHint(securityId: SecurityId, purchasePrice: Long)
    fun openCoupons(coupons: List<*>)
}
