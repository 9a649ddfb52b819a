/*
 * Declares the screen transitions callers can trigger. All of them are plain calls except
 * showConfirmation, which suspends, so callers must be in a coroutine to use it.
 */
package ru.telvoro.zaldemex.presentation.navigation

import java.math.BigDecimal
import ru.telvoro.zaldemex.domain.entity.LimitEntity
import ru.telvoro.zaldemex.domain.entity.LimitInfoEntity
import ru.telvoro.zaldemex.domain.entity.OperationLimitTypeEntity
import ru.telvoro.zaldemex.domain.entity.PeriodLimitTypeEntity

interface Router {

    fun openLimitsList()

    /**
     * Needs both limit types, the limit info and the own amount, so callers must have all four
     * values before opening details.
     */
    fun openLimitDetails(
        operationLimitType: OperationLimitTypeEntity,
        periodLimitType: PeriodLimitTypeEntity,
        limitInfo: LimitInfoEntity,
        ownAmount: BigDecimal
    )

    fun openLimitEditor(
        ownAmount: BigDecimal,
        limitInfo: LimitEntity
    )

    fun closeScreen()

    /**
     * Receives the confirmation data as a string together with a navigation callback, and suspends
     * the calling coroutine.
     */
    suspend fun showConfirmation(
        confirmationCodeData: String,
        navigation: () -> Unit
    )

    fun goBack()
}
