/*
 * Email-verification state for an email added by Digital profile; withLoading copies it with a new
 * confirm-button flag, and toString prints its short label and fields.
 */
package app.personinfo.state

import ru.telvoro.personinfo.presentation.state.EmailVerificationState

/**
 * Added by Digital profile
 */
data class AddEmailFromDigitalProfileState(
    val email: String,
    val isLoadingConfirmButton: Boolean
) : EmailVerificationState {

    override fun withLoading(isLoading: Boolean): EmailVerificationState {
        return copy(isLoadingConfirmButton = isLoading)
    }

    override fun toString(): String =
        "AddEmailFromDigitalProfile(email=$email, isLoadingConfirmButton=$isLoadingConfirmButton)"
}
