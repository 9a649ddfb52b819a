package ru.telvoro.cytelix.presentation.model.cancelprotection

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * [CancelProtectionEvent]- события для окна завершения сеанса защиты
 *
 */
sealed class CancelProtectionEvent : CoreViewEvent {
    /** Событие - подтверждение завршение защиты, */
    data object CancelProtectionClick : CancelProtectionEvent()

    /** Событие - отмена завршение защиты, */
    data object SaveProtectionClick : CancelProtectionEvent()
}
