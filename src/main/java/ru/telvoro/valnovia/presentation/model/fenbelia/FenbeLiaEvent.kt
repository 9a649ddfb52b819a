package ru.telvoro.valnovia.presentation.model.fenbelia

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Sealed, so a when over these events must cover every case; none of them carries any data.
 */
sealed interface FenbeLiaEvent : CoreViewEvent {

    /**
     * Обработчик нажатия отправки формы
     */
    data object OnProceedClick : FenbeLiaEvent

    /**
     * Обработчик добавление новой формы с выбором налогового резиденства
     */
    data object OnAddResidenceClick : FenbeLiaEvent

    /**
     * Обработчик удаления формы с выбором налогового резиденства
     */
    data object OnRemoveResidenceClick : FenbeLiaEvent

}
