package app.auth.state

import ru.telvoro.core.mvvm.CoreViewState

/**
 * Данные для изменения пароля
 */
data class ChangePasswordViewState(
    val currentPassword: String,
    val newPassword: String,
    val newPasswordRepeat: String,
    val currentPasswordHidden: Boolean,
    val newPasswordHidden: Boolean,
    val newPasswordRepeatHidden: Boolean,
    val currentPasswordErrorMessage: String?,
    val newPasswordErrorMessage: String?,
    val newPasswordRepeatErrorMessage: String?,
    val passwordRules: List<String>,
    val showForgotPasswordButton: Boolean,
    val showPasswordRules: Boolean,
    val isLoading: Boolean,
) : CoreViewState
