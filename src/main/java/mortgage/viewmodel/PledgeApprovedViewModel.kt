/*
 * Drives the pledge-approved screen. The constructor picks the continue button text from the
 * status, stores its dependencies and starts SecuredLoanInfoLambda, while perform maps each view
 * event to a router call or to ContinuePledgeAction. Both coroutines run under the same
 * ErrorDispatcher. The actions read their inputs back through this view model's public fields and
 * stateData.
 */
package mortgage.viewmodel

import app.account.ErrorDispatcher
import sybeza.resources.SybeZaStringIds
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.sybeza.ConfigsActions
import ru.telvoro.sybeza.domain.entity.RequestStatusEntity
import ru.telvoro.sybeza.domain.repo.MortgageDealRepository
import ru.telvoro.sybeza.domain.repo.MortgageLoanApplicationRepository
import ru.telvoro.sybeza.presentation.model.securedloan.pledgeapproved.PledgeApprovedEvent
import ru.telvoro.sybeza.presentation.model.securedloan.pledgeapproved.PledgeApprovedState
import ru.telvoro.sybeza.presentation.navigation.Router

/**
 * Only the InsuranceSelection status gets the plain continue label. Every other status,
 * PledgeApproved included, shows the choose-insurance label.
 */
class PledgeApprovedViewModel(arguments: PledgeApprovedArguments, router: Router, approvedTermMapper: app.mortgage.mapper2.ApprovedTermMapper, milaRelMapper: sybeza.documents.ApprovedTermMapper, loanApplicationRepository: MortgageLoanApplicationRepository, dealRepository: MortgageDealRepository, configsActions: ConfigsActions): BaseViewModel<PledgeApprovedState, PledgeApprovedEvent>(PledgeApprovedState.initial.copy(continueButtonText = if (arguments.statusCode == RequestStatusEntity.Code.InsuranceSelection) SybeZaStringIds.sybeza_pledge_approved_button_continue else SybeZaStringIds.sybeza_pledge_approved_button_choose_insurance)) {
    val arguments: PledgeApprovedArguments
    val router: Router
    val approvedTermMapper: app.mortgage.mapper2.ApprovedTermMapper
    val milaRelMapper: sybeza.documents.ApprovedTermMapper
    val loanApplicationRepository: MortgageLoanApplicationRepository
    val dealRepository: MortgageDealRepository
    val configsActions: ConfigsActions
    /**
     * Declared above init, so it is already built when init passes it to launchCoroutine.
     */
    val eventHandler: ErrorDispatcher = ErrorDispatcher(this@PledgeApprovedViewModel, 25)
    /**
     * Events other than the four compared here are ignored.
     */
    public override fun perform(viewEvent: PledgeApprovedEvent) {
        if (viewEvent == PledgeApprovedEvent.BackClick) {
            router.openItemById(null)
        } else if (viewEvent == PledgeApprovedEvent.ShowConditionsClick) {
            router.openApprovedTerm(stateData.approvedTermModel)
        } else if (viewEvent == PledgeApprovedEvent.ShowStepInfoClick) {
            // Missing insurance info yields an empty list instead of null.
            router.openListWithSelection(SybeZaStringIds.sybeza_slsi_insurance_selection_bottom_sheet_title, stateData.securedLoanInsuranceInfo?.stepsRu ?: emptyList())
        } else if (viewEvent == PledgeApprovedEvent.ContinueClick) {
            // The action reads arguments, router, repositories and state from this instance, so it
            // takes no other parameters.
            launchCoroutine(eventHandler) { ContinuePledgeAction(this@PledgeApprovedViewModel)() }
        }
    }

    init {
        this@PledgeApprovedViewModel.arguments = arguments
        this@PledgeApprovedViewModel.router = router
        this@PledgeApprovedViewModel.approvedTermMapper = approvedTermMapper
        this@PledgeApprovedViewModel.milaRelMapper = milaRelMapper
        this@PledgeApprovedViewModel.loanApplicationRepository = loanApplicationRepository
        this@PledgeApprovedViewModel.dealRepository = dealRepository
        this@PledgeApprovedViewModel.configsActions = configsActions
        // Launched last, after every field is assigned, because the lambda receives this instance
        // and can read any of them.
        launchCoroutine(eventHandler) { SecuredLoanInfoLambda(this@PledgeApprovedViewModel)() }
    }
}
