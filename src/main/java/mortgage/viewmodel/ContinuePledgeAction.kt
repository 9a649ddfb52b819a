/*
 * Runs the continue step of the pledge-approved screen. It raises the loading flag and, for a
 * PledgeApproved status, makes one repository call. It then opens SMS confirmation with the
 * insurance URL, or an empty string when the info or URL is null, and clears the flag.
 */
package mortgage.viewmodel

import ru.telvoro.sybeza.domain.entity.RequestStatusEntity
import ru.telvoro.sybeza.presentation.navigation.Router

class ContinuePledgeAction(private val viewModel: PledgeApprovedViewModel) {
    public suspend operator fun invoke() {
        val router: Router = viewModel.router
        val arguments: PledgeApprovedArguments = viewModel.arguments
        viewModel.updateState { it.copy(isLoading = true) }
        if (arguments.statusCode === RequestStatusEntity.Code.PledgeApproved) {
            // The deal is loaded only when a deal number exists and analytics is enabled.
            // Otherwise the application status is fetched, and with neither number no call is
            // made.
            if ((arguments.dealNumber != null) && (viewModel.configsActions
                    .isAnalyticsEnabled())
            ) {
                viewModel.dealRepository
                    .loadDeal(arguments.dealNumber)
            } else if (arguments.appNumber != null) {
                viewModel.loanApplicationRepository
                    .getLoanApplicationStatus(arguments.appNumber)
            }
        }
        router.openSmsConfirmation(viewModel.stateData.securedLoanInsuranceInfo
            ?.url ?: "")
        viewModel.updateState { it.copy(isLoading = false) }
    }
}
