package ru.telvoro.meldalia.presentation.model.rounding

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import ru.telvoro.core.mvvm.CoreViewState
import collections.StableList

/**
 * Lists in Content are wrapped in StableList because Compose treats a plain List as unstable.
 */
@Stable
sealed interface RoundingReplenishmentState : CoreViewState {

    /**
     * Состояние-скелетон.
     * Параметр [isMultiplierEnabled] отображает активен ли блок с множителями.
     */
    data class Skeleton(val isMultiplierEnabled: Boolean = false) : RoundingReplenishmentState

    /**
     * Основное состояние
     * Параметр [roundings] - это список шагов для округления.
     * Параметр [multipliers] - это список множителей.
     * Параметр [isMultiplierEnabled] отображает активен ли блок с множителями
     * Параметр [tipTitle] текст перед примером округления (заголовок)
     * Параметр [computedTip] текст с примером округления
     * Параметр [isBtnLoading] для управления лоадингом кнопки
     */
    data class Content(
        val roundings: StableList<RoundingAmountStepModel> = StableList(emptyList()),
        val multipliers: StableList<MultiplierModel> = StableList(emptyList()),
        val isMultiplierEnabled: Boolean = false,
        val tipTitle: String = "",
        val computedTip: String = "",
        val isBtnLoading: Boolean = false,
    ) : RoundingReplenishmentState {

        @Immutable
        data class MultiplierModel(
            val value: Int = 1,
            val title: String = "",
            val isSelected: Boolean = false,
        )

        /**
         * Same immutability rule as MultiplierModel; selection changes by building a new copy.
         */
        @Immutable
        data class RoundingAmountStepModel(
            val type: String = "",
            val title: String = "",
            val isSelected: Boolean = false,
        )
    }

    /**
     * No defaults, so every error must supply text, button label and event.
     */
    data class Error(
        val description: String,
        val buttonText: String,
        val event: RoundingReplenishmentEvent,
    ) : RoundingReplenishmentState
}
