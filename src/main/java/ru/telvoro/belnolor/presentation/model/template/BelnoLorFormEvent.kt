package ru.telvoro.belnolor.presentation.model.template

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * AmountChange carries the raw entered text, while the form state stores the amount as Double?.
 */
sealed class BelnoLorFormEvent : CoreViewEvent {

    /**
     * Сумма
     *
     * @param value - сумма
     */
    data class AmountChange(val value: String) : BelnoLorFormEvent()

    /**
     * Название шаблона
     *
     * @param value - название шаблона
     */
    data class TemplateNameChange(val value: String) : BelnoLorFormEvent()

}
