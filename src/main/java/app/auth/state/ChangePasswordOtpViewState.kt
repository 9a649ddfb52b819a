package app.auth.state

import ru.telvoro.core.mvvm.CoreViewState

/**
 * Состояние экрана ввода OTP и нового пароля при смене пароля
 */
data class ChangePasswordOtpViewState(
    val newPassword: String,
    val newPasswordRepeat: String,
    val newPasswordHidden: Boolean,
    val newPasswordRepeatHidden: Boolean,
    val newPasswordErrorMessage: String?,
    val newPasswordRepeatErrorMessage: String?,
    val passwordRules: List<String>,
    val showPasswordRules: Boolean,
    val isLoading: Boolean,
) : CoreViewState
