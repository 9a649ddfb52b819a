package ru.telvoro.fennolia.presentation.model.calculator

import androidx.compose.runtime.Immutable

import ru.telvoro.fennolia.presentation.model.ProfitHintModel

/**
 * UI-состояние подсказки о прибыли калькулятора.
 */
@Immutable
sealed class ProfitHintState {

    /**
     * Подсказка скрыта.
     */
    data object Empty : ProfitHintState()

    /**
     * Подсказка должна быть отображена.
     *
     * @property model Модель подсказки.
     */
    data class Content(
        val model: ProfitHintModel
    ) : ProfitHintState()
}
