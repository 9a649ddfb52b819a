package app.auth.state

import ru.telvoro.core.mvvm.CoreViewState

/**
 * Состояние экрана ввода пароля и нового логина при смене логина
 */
data class ChangeLoginViewState(
    val passwordValue: String,
    val loginValue: String,
    val isLoading: Boolean,
    val passwordHidden: Boolean,
    val showForgotPasswordButton: Boolean,
    val showLoginRules: Boolean,
    val loginRules: List<String>,
    val passwordErrorMessage: String?,
    val loginErrorMessage: String?,
) : CoreViewState
