package app.personinfo.state

import ru.telvoro.personinfo.presentation.state.EmailVerificationState

data class LoadingEmailVerificationState(
    val email: String,
    val isLoadingConfirmButton: Boolean
) : EmailVerificationState {

    // The confirm button flag is kept unchanged in this state
    override fun withLoading(isLoading: Boolean): EmailVerificationState {
        // The isLoading argument is ignored; an equal new instance is returned rather than this.
        return copy()
    }

    override fun toString(): String =
        "Loading(email=$email, isLoadingConfirmButton=$isLoadingConfirmButton)"
}
