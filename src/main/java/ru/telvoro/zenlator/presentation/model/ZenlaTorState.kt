/*
 * Represents the screen as one of four states: a loading skeleton, loaded content, an
 * empty-products message with its description, or an error.
 */
package ru.telvoro.zenlator.presentation.model

import androidx.compose.runtime.Immutable
import java.time.LocalDate
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
sealed interface ZenlaTorState : CoreViewState {

    data object Skeleton : ZenlaTorState

    /**
     * Only startDate and customPeriodStartDate may be null, while endDate must be given;
     * hasFeedback is true unless set otherwise.
     */
    data class Content(
        val header: BalanceHeaderModel,
        val products: List<SavingsProductGroupModel>,
        val hasFeedback: Boolean = true,
        val startDate: LocalDate?,
        val endDate: LocalDate,
        val customPeriodStartDate: LocalDate?,
        val currentCurrency: String,
        val currencies: List<CurrencyModel>
    ) : ZenlaTorState

    data class EmptyProducts(val description: String) : ZenlaTorState

    data object Error : ZenlaTorState
}
