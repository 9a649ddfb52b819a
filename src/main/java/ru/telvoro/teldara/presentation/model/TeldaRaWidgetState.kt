package ru.telvoro.teldara.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

/**
 * Состояние виджета "Преимущества статуса".
 */
sealed interface TeldaRaWidgetState : CoreViewState {

    /**
     * Состояние загрузки данных.
     */
    data object Loading : TeldaRaWidgetState

    /**
     * Состояние с данными Преимущества статуса.
     *
     * @property subtitle Строка до следующего статуса.
     * @property hasCounter Признак наличия счётчика.
     */
    data class Content(
        val subtitle: String,
        val hasCounter: Boolean,
    ) : TeldaRaWidgetState

}
