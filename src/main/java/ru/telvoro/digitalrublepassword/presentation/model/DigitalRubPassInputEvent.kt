package ru.telvoro.digitalrublepassword.presentation.model

import androidx.compose.ui.text.input.TextFieldValue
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
    data class PasswordInputChange(val newPassword: TextFieldValue) : DigitalRubPassInputEvent
}
