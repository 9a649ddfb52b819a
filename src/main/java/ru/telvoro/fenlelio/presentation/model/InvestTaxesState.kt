/*
 * Screen state for the invest taxes list: loading, error, or content with a title and a list of
 * tax entries. Each entry pairs an agent code and title with a status, a total and a clickability
 * flag.
 */
package ru.telvoro.fenlelio.presentation.model

import androidx.compose.runtime.Immutable
import collections.StableList
import java.math.BigDecimal
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.fenlelio.domain.entity.FenleLioAgentCode

@Immutable
sealed interface InvestTaxesState : CoreViewState {

    /**
     * Loading and Error carry no data, so each is a single object.
     */
    data object Loading : InvestTaxesState

    data object Error : InvestTaxesState

    data class Content(
        val title: String,
        val taxes: StableList<TaxModel>,
    ) : InvestTaxesState {

        /**
         * totalAmount is a BigDecimal, so the total is held exactly, with no floating-point
         * rounding.
         */
        @Immutable
        data class TaxModel(
            val agent: AgentModel,
            val status: StatusModel,
            val totalAmount: BigDecimal,
            val isClickable: Boolean,
        ) {

            @Immutable
            data class AgentModel(
                val code: FenleLioAgentCode,
                val title: String,
            )
        }
    }
}
