package ru.telvoro.digitalrublepassword.presentation.model

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.input.TextFieldValue
import ru.telvoro.core.mvvm.CoreViewState

/**
 * [CoreViewState] для обработки состояния экранов, связанных с CBRPM.
 *
 * @param [password] пароль введённый пользователем.
 */
@Immutable
data class DigitalRubPassInputState(val password: TextFieldValue) : CoreViewState {

    companion object {

        /**
         * Starting state before any input; the text argument of the password is empty.
         */
        val initial = DigitalRubPassInputState(password = TextFieldValue(""))
    }
}
