/*
 * Describes what the calculator screen shows: a loading placeholder, an error, or content with the
 * amount, currency, maturity date and ready-made sub-models.
 */
package ru.telvoro.fennolia.presentation.model.calculator

import androidx.compose.runtime.Immutable
import java.math.BigDecimal
import java.time.LocalDate
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.core.mvvm.CoreViewState

/**
 * Promises Compose that these states never change after creation, so an equal state can skip
 * recomposition.
 */
@Immutable
sealed class BrivoLioCalculatorState : CoreViewState {
    data object Loading : BrivoLioCalculatorState()

    data class Content(
        val currentAmount: BigDecimal,
        val currency: Currency,
        val maturityDate: LocalDate,
        val profitHintModel: ProfitHintState,
        val headerModel: CalculatorHeaderModel,
        val resultModel: CalculatorResultModel,
    ) : BrivoLioCalculatorState()

    data object Error : BrivoLioCalculatorState()
}
