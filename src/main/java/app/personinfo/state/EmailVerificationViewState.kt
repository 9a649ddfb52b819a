/*
 * Email-verification state holding the email being verified and whether the confirm button shows
 * loading; withLoading replaces only that flag through copy, so the email is kept.
 */
package app.personinfo.state

import ru.telvoro.personinfo.presentation.state.EmailVerificationState

data class EmailVerificationViewState(
    val email: String,
    val isLoadingConfirmButton: Boolean
) : EmailVerificationState {

    override fun withLoading(isLoading: Boolean): EmailVerificationState {
        return copy(isLoadingConfirmButton = isLoading)
    }

    override fun toString(): String =
        "EmailVerification(email=$email, isLoadingConfirmButton=$isLoadingConfirmButton)"
}
