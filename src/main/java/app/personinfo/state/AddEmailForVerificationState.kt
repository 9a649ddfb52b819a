/*
 * Immutable email-verification state holding an email and the confirm button's loading flag;
 * withLoading returns a copy that changes only that flag and keeps the email.
 */
package app.personinfo.state

import ru.telvoro.personinfo.presentation.state.EmailVerificationState

data class AddEmailForVerificationState(
    val email: String,
    val isLoadingConfirmButton: Boolean
) : EmailVerificationState {

    override fun withLoading(isLoading: Boolean): EmailVerificationState {
        return copy(isLoadingConfirmButton = isLoading)
    }

    override fun toString(): String =
        "AddEmailForVerification(email=$email, isLoadingConfirmButton=$isLoadingConfirmButton)"
}
