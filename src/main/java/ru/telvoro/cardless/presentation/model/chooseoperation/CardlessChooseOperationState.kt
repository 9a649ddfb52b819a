/*
 * Describes the operation-choice screen as either loading or loaded. The loaded state carries the
 * ATM number, flags for whether deposit and withdrawal are enabled, and an optional currency-sale
 * entry.
 */
package ru.telvoro.cardless.presentation.model.chooseoperation

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
sealed interface CardlessChooseOperationState : CoreViewState {

    object Loading: CardlessChooseOperationState

    data class Success(
        val atmNumber: String,
        val depositEnabled: Boolean,
        val withdrawEnabled: Boolean,
        val currencySale: CurrencySale?,
    ): CardlessChooseOperationState {

        /**
         * Used only when currencySale is non-null; iconRes has to be a drawable resource id.
         */
        data class CurrencySale(
            val title: String,
            val subTitle: String,
            @get:DrawableRes val iconRes: Int,
            val isNewDollars: Boolean?,
        )
    }
}
