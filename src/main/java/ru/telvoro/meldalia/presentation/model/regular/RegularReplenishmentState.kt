/*
 * Defines the view states of the regular replenishment screen as a sealed interface built on
 * CoreViewState: a data-free Skeleton, an Error with message, button text and an event, and a
 * Content state for the form. Content nests models for the source account, the interval options
 * and the amount input, plus tip text and button flags.
 */
package ru.telvoro.meldalia.presentation.model.regular

import androidx.compose.runtime.Immutable
import java.math.BigDecimal
import ru.telvoro.meldalia.domain.entity.regular.IntervalType
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
sealed interface RegularReplenishmentState : CoreViewState {

    data object Skeleton : RegularReplenishmentState

    /**
     * Carries an event value alongside its texts, so each error state names its own event.
     */
    data class Error(
        val description: String,
        val buttonText: String,
        val event: RegularReplenishmentEvent,
    ) : RegularReplenishmentState

    /**
     * Every field has a default, so Content() alone is a valid empty form, with the button enabled
     * and not loading.
     */
    data class Content(
        val accountFrom: AccountModel = AccountModel(),
        val intervals: List<IntervalModel> = emptyList(),
        val amount: AmountModel = AmountModel(),
        val infoTipText: String? = null,
        val isBtnLoading: Boolean = false,
        val isBtnEnabled: Boolean = true,
    ) : RegularReplenishmentState {

        @Immutable
        data class AccountModel(
            val id: Long = 0L,
            val name: String = "",
            val description: String? = null,
            val tooltipText: String? = null,
            val isClickable: Boolean = true,
        )

        @Immutable
        data class AmountModel(
            val value: BigDecimal? = null,
            val isFocusingInput: Boolean = false,
            val isError: Boolean = false,
            val inputAmountError: String? = null,
            val label: String = "",
        )

        @Immutable
        data class IntervalModel(
            val title: String = "",
            val description: String? = null,
            val type: IntervalType = IntervalType.DAILY,
            val isSelected: Boolean = false,
        )
    }
}
