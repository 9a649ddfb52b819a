/*
 * Runs one step of the onboarding flow that is driven by the fund-details result. It reads the
 * analytics, actions and status entity from the onboarding view model. It calls loadFundDetails
 * with the client email, which is null when onboardingData is absent. It then branches on the
 * result: fetch the country, watch the fund state, open the blocked-user screen, or show a server
 * error.
 */
package brasavo.viewmodel

import ru.telvoro.businessmodel.cylafen.CylafenAccountStateResult

private class CylafenAccountStateCoroutine(
    private val viewModel: BrasaVoOnboardingViewModel
) {

    suspend operator fun invoke() {
        val analytics = viewModel.analytics
        val cylafenActions = viewModel.cylafenActions
        val statusEntity = viewModel.statusEntity
        val clientEmail = statusEntity.onboardingData?.clientEmail
        // getOrThrow rethrows a failed result, so transport errors skip every branch below and
        // reach the caller's error handling.
        when (val result = cylafenActions.loadFundDetails(clientEmail).getOrThrow()) {
            // The country fetch runs in its own coroutine, and its failures go to ErrorConsumer
            // branch 3, tagged "otp" or "application_id".
            CylafenAccountStateResult.Success -> viewModel.launchCoroutine(ErrorConsumer(viewModel, 3)) {
                viewModel.fetchCountry()
            }

            CylafenAccountStateResult.QuasaTra -> {
                viewModel.hideProgress()
                // The collection suspends this call for as long as the fund state flow emits,
                // passing each state to the view model.
                cylafenActions.observeFundState().collect { viewModel.onFundStateChanged(it) }
            }

            is CylafenAccountStateResult.BlockedUser -> {
                viewModel.hideProgress()
                viewModel.router.openBlockedUserScreen(result.message)
                analytics.trackError("blocked", null)
            }

            is CylafenAccountStateResult.Failure -> {
                viewModel.showServerError()
                analytics.trackError(result.exceptionType, null)
            }
        }
    }
}
