/*
 * Fetches the third-person request setting from the view model's repository and replaces the
 * screen state with its mapped form.
 */
package pridavex.presentation

import ru.telvoro.plchangeloanaccount.domain.entity.AllowThirdPersonRequestsEntity

private suspend fun PridaVexSettingsViewModel.allowThirdPersonRequestsCoroutine(
) {
    val allowThirdPersonRequests: AllowThirdPersonRequestsEntity =
        repository.allowThirdPersonRequests()
    updateState { allowThirdPersonRequests.toState() }
}
