/*
 * Shows loading, gets a URL entity from the interactor and publishes it as UrlState. If
 * runSuspendAction throws, the final update is skipped.
 */
package app.bravitro.esia

import ru.telvoro.sollabex.presentation.model.BraviTroEsiaState

internal suspend fun loadRedirectUrl(viewModel: BraviTroEsiaViewModel) {
    viewModel.updateState(BraviTroEsiaState.LoadingState)
    val urlEntity = viewModel.interactor.runSuspendAction()
    viewModel.updateState(BraviTroEsiaState.UrlState(urlEntity))
}
