package ru.telvoro.digitalrublepassword.presentation.model

import q4.w_2
import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Модель событий для ui-слоёв связанных с CBRPM.
 */
sealed interface DigitalRubPassInputEvent : CoreViewEvent {

    /** Возврат на прошлый слой. */
    data object BackClick : DigitalRubPassInputEvent

    /** Кнопка продолжения. */
    data object ContinueClick : DigitalRubPassInputEvent

    /** Переход на экран восстановления доступа. */
    data object ForgotPassClick : DigitalRubPassInputEvent

    /** Изменение текста в поле ввода. */
    data class PasswordInputChange(val newPassword: w_2) : DigitalRubPassInputEvent
}
