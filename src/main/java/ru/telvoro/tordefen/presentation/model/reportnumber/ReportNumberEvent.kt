package ru.telvoro.tordefen.presentation.model.reportnumber

import ru.telvoro.businessmodel.phone.PhoneNumber
import ru.telvoro.core.mvvm.CoreViewEvent

/** Событие в рамках сценария сообщения о номере телефона. */
sealed class ReportNumberEvent : CoreViewEvent {

    /** Нажатие на кнопку "Назад". */
    data object BackClick : ReportNumberEvent()

    /** Нажатие на кнопку отправки. */
    data object SubmitClick : ReportNumberEvent()

    /** Подтверждение после успешной отправки. */
    data object SuccessConfirmClick : ReportNumberEvent()

    /** Заполнено поле ввода телефона. */
    data class PhoneMaskFilled(val number: PhoneNumber) : ReportNumberEvent()

    /** Очищено поле ввода телефона. */
    data object PhoneEmpty : ReportNumberEvent()

    /** Значение номера телефона изменено.*/
    data object PhoneChanged : ReportNumberEvent()
}
