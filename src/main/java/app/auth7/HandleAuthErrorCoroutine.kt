/*
 * Turns the outcome of a short-code authorization into navigation. No error resets the entrance
 * flow, the two known expiry errors open their matching error screens, and any other error opens
 * nothing. In every case the view model's loading flag is cleared afterwards.
 */
package app.auth7

import ru.telvoro.core.exception.RmException
import ru.telvoro.sso.infrastructure.exception.AuthByPinAttemptsExpiredException
import ru.telvoro.sso.infrastructure.exception.RefreshTokenExpiredException
import ru.telvoro.sso.presentation.model.ErrorTemplateModel

internal class HandleAuthErrorCoroutine(
    private val error: RmException?,
    private val viewModel: EnterShortCodeViewModel,
) {
    fun run() {
        val router = viewModel.router
        when (error) {
            null -> {
                viewModel.entranceInteractor.reset()
            }

            is RefreshTokenExpiredException -> {
                router.showErrorScreen(ErrorTemplateModel.DidNotSeeYouInAWhile)
            }

            is AuthByPinAttemptsExpiredException -> {
                router.showErrorScreen(ErrorTemplateModel.ShortCodeAttemptsExpired)
            }
        }

        viewModel.updateState { copy(isLoading = false) }
    }
}
