/*
 * Fetches the insurance status for a cba, reports it to analytics, and then stores it in state.
 */
package app.accountdetails

internal class LoadInsuranceStatusAction(
    private val viewModel: AccountDetailsViewModel,
    private val cba: String
) {
    suspend fun run() {
        val status = viewModel.insuranceInteractor.getInsurance(cba)
        viewModel.analyticsTracker.trackInsuranceStatus(status)
        viewModel.updateState { copy(insuranceStatus = status) }
    }
}
