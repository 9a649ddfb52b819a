/*
 * Email-verification state for an expired verification, keeping the email and the confirm-button
 * loading flag; withLoading returns a copy with only that flag replaced.
 */
package app.personinfo.state

import ru.telvoro.personinfo.presentation.state.EmailVerificationState

data class ExpiredEmailVerificationState(
    val email: String,
    val isLoadingConfirmButton: Boolean
) : EmailVerificationState {

    override fun withLoading(isLoading: Boolean): EmailVerificationState {
        return copy(isLoadingConfirmButton = isLoading)
    }

    override fun toString(): String =
        "ExpiredEmailVerification(email=$email, isLoadingConfirmButton=$isLoadingConfirmButton)"
}
