/*
 * Runs one of five tasks for SecuredLoanApprovedViewModel, chosen by the step fixed at
 * construction. Step 0 maps the approved term from the arguments into a model and shows it. Steps
 * 1 and 2 collect the interactor's loan flows and merge each emitted value into state. Step 3 and
 * every other value show a progress bar, reload request details for approved applications and then
 * navigate. All branches reach the view model's interactor, mapper, repository, router and state
 * only through the view model passed in.
 */
package mortgage.viewmodel

import ru.telvoro.sybeza.domain.entity.DocumentType
import ru.telvoro.sybeza.domain.entity.RequestStatusEntity
import ru.telvoro.sybeza.presentation.model.securedloan.ApprovedTermConditionType
import ru.telvoro.sybeza.presentation.model.securedloan.ApprovedTermModel

class ApprovedTermLambda(
    private val viewModel: SecuredLoanApprovedViewModel,
    private val step: Int
) {
    /**
     * Any step other than 0 to 3, including negative values, takes the else branch and opens the
     * market value report.
     */
    suspend operator fun invoke() {
        when (step) {
            0 -> {
                val args = viewModel.arguments
                // isLoading is set before the appraiser company load and cleared only in the state
                // update that publishes the mapped model.
                viewModel.updateState { copy(isLoading = true) }

                viewModel.interactor.loadAppraiserCompanyInfo(args.appNumber)
                val approvedTermModel: ApprovedTermModel = viewModel.mapper.toApprovedTermModel(args.approvedTerm)
                // Only conditions of type PSK get an onAdditionalInfoClick callback that calls
                // onPskInfoClick. All other conditions pass through unchanged, so the count and
                // order of conditions stay the same.
                val approvedTermModelWithAdditionalInfoDialog = approvedTermModel.copy(conditions = approvedTermModel.conditions.map { condition ->
                    if (condition.type == ApprovedTermConditionType.PSK) {
                        condition.copy(onAdditionalInfoClick = {
                            viewModel.onPskInfoClick()
                        })
                    } else {
                        condition
                    }
                })

                viewModel.updateState {
                    copy(
                        isLoading = false,
                        approvedTermModel = approvedTermModelWithAdditionalInfoDialog,
                    )
                }
            }

            1 -> {
                // The caller stays suspended here for as long as the collection runs. Each emitted
                // value is applied with copyByInfo to the state current at that moment.
                viewModel.interactor.securedLoanFlow.collect {
                    viewModel.updateState { copyByInfo(it) }
                }
            }
            2 -> {
                viewModel.interactor.approvedLoanFlow.collect {
                    viewModel.updateState { copyByInfo(it) }
                }
            }
            3 -> {
                val args = viewModel.arguments
                viewModel.updateState { copy(showProgressBar = true) }

                // Request details are reloaded only when the status is ApplicationApproved. Any
                // other status goes straight to the address picker.
                if (args.statusCode == RequestStatusEntity.Code.ApplicationApproved) {
                    viewModel.loanApplicationRepository.loadLoanRequestDetails(args.appNumber)
                }
                viewModel.router.openAddressPicker(args.appNumber)
                // The progress bar is hidden only after the navigation call returns.
                viewModel.updateState { copy(showProgressBar = false) }
            }
            else -> {
                val args = viewModel.arguments
                viewModel.updateState { copy(showProgressBar = true) }

                // Same status check as in step 3. Only the destination differs.
                if (args.statusCode == RequestStatusEntity.Code.ApplicationApproved) {
                    viewModel.loanApplicationRepository.loadLoanRequestDetails(args.appNumber)
                }
                // The two trailing false arguments are positional, so their order must match the
                // parameters of openDocumentScreen.
                viewModel.router.openDocumentScreen(
                    appNumber = args.appNumber,
                    emailAvailable = null,
                    type = DocumentType.MARKET_VALUE_REPORT,
                    false,
                    false
                )
                viewModel.updateState { copy(showProgressBar = false) }
            }
        }
    }
}
