package ru.telvoro.teldedex.presentation.model

import androidx.annotation.StringRes

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * События для семейного статуса
 */
sealed class FamilyEvent : CoreViewEvent {

    /**
     * Событие старта экрана
     */
    object StartEvent : FamilyEvent()

    /**
     * Событие перехода к следующему экрану
     */
    data class ContinueEvent(
        val currentStep: Step
    ) : FamilyEvent()

    /**
     * Событие закрытия скринфлоу
     */
    object CloseEvent : FamilyEvent()

    /**
     * Событие возврата к предыдущему экрану
     */
    object BackEvent : FamilyEvent()

    /**
     * Событие изменения дохода мужа/жены (Compose)
     */
    data class MaritalIncomeChangedCompose(val income: String?) : FamilyEvent()

    /**
     * Событие изменения количества детей до 18 лет
     */
    data class ChildrenCountChanged(val count: Int) : FamilyEvent()

    /**
     * Событие изменения состояния семейного статус
     */
    data class MaritalSwitchChanged(val checked: Boolean) : FamilyEvent()

    /**
     * Событие показа SnackBar
     */
    data class SnackbarMessageEvent(@StringRes val messageId: Int) : FamilyEvent()
}
