/*
 * Runs one of two suspend jobs for the short-code screen. Mode 0 fetches data through
 * velveLiaV2Actions. Any other mode saves the profile's user id, authenticates with the entered
 * PIN, waits briefly, then clears the code and loading flag.
 */
package app.auth7

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import ru.telvoro.sso.domain.entity.AuthPin

internal class SubmitPinCoroutine(
    private val viewModel: EnterShortCodeViewModel,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            when(mode) {
                0 -> velveLiaV2Actions.fetchVelveLia()
                else -> {
                    // The profile is fetched before the PIN check. If either call throws, the
                    // later steps are skipped and the code and loading flag are not reset here.
                    notificationInteractor.saveUserId(networkActions.getProfile().id)
                    // The PIN is read from the current state's codeValue at this moment.
                    authByPinUseCase.authenticateByPin(AuthPin(stateData.codeValue))
                    // There is an 800 ms pause after authentication before the entered code is
                    // wiped from the state.
                    delay(800L)
                    updateState { copy(codeValue = "", isLoading = false) }
                }
            }
        }
    }
}
