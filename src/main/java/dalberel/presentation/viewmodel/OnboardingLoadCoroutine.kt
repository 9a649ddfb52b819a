/*
 * Loads the account's broker state through the start interactor and routes the user by that state.
 * For any state without its own branch, it starts a second coroutine that requests the validation
 * status. That coroutine either opens the validation alert or returns quietly.
 */
package dalberel.presentation.viewmodel

import kotlinx.coroutines.CoroutineScope
import ru.telvoro.dalberel.domain.entity.AccountValidateEntity
import ru.telvoro.dalberel.domain.entity.BrokerAccountState
import ru.telvoro.dalberel.domain.entity.Status
import ru.telvoro.dalberel.presentation.navigation.Router

internal class OnboardingLoadCoroutine(
    private val viewModel: DalbeRelViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val state: BrokerAccountState = viewModel.startInteractor.checkEligibility()
        // Progress is cleared only after checkEligibility returns. If the call throws,
        // OnboardingErrorConsumer clears it instead.
        viewModel.updateState { copy(progress = false) }
        val router: Router = viewModel.router
        when (state) {
            BrokerAccountState.Opened -> {
                router.openAccount()
            }
            BrokerAccountState.Processing -> {
                // With autoStart, the account opens and onboarding is marked finished. Without it,
                // the settings screen opens instead.
                if (viewModel.autoStart) {
                    router.openAccount()
                    viewModel.appActions.finishOnboarding()
                } else {
                    router.openSettings()
                }
            }
            BrokerAccountState.Closed -> {
                router.setCloseEnabled(false)
            }
            BrokerAccountState.Closing -> {
                router.setCancelable(false)
            }
            else -> {
                router.setProgressVisible(true)
                val repository = viewModel.repository
                // Failures here go to ValidationErrorConsumer, which hides the router progress and
                // shows the broker information screen.
                viewModel.launchCoroutine(
                    consumer = ValidationErrorConsumer(viewModel),
                    action = {
                        val entity: AccountValidateEntity = repository.requestStatus()
                        val status: Status = entity.status
                        if (status != Status.FORBIDDEN && status != Status.FORBIDDEN_DUE_REQUIRED_FIELDS) {
                            // Only the two FORBIDDEN statuses reach openAccountValidation. SUCCESS
                            // opens a null URL, and any other status returns with no navigation.
                            if (status == Status.SUCCESS) {
                                router.openUrl(null)
                            }
                            // This label exits only the launched lambda, not the enclosing invoke.
                            return@launchCoroutine
                        }
                        router.openAccountValidation(entity)
                    }
                )
            }
        }
    }
}
