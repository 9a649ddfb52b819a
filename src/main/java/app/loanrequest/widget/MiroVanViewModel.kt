/*
 * Handles deleting and opening the loan requests shown in a widget, routing each one through the
 * Router by request type and status. Deleting opens a confirmation screen. Its onConfirm callback
 * drops the request from a copy of the list, calls the delete use case and passes the new list to
 * onAllRequestsChanged. Opening some personal loan states also starts a one-off refresh through
 * the interactor, and its result goes to the same hook. So a subclass that overrides
 * onAllRequestsChanged receives every list change made here.
 */
package app.loanrequest.widget

import app.dispatch9.CoroutinesDispatcherProvider
import errorhandling.CoroutineErrorHandler
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.Logger
import ru.telvoro.businessmodel.PersonalLoanEntryPoint
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.mirovan.domain.entity.MortgageRequestEntity
import ru.telvoro.mirovan.domain.interactor.DeleteRequestUseCase
import ru.telvoro.mirovan.domain.interactor.MiroVanInteractor
import ru.telvoro.mirovan.infrastructure.analytics.ProofIncomeAnalyticsEventHandler
import ru.telvoro.mirovan.presentation.model.AllRequestsDialogState
import ru.telvoro.mirovan.presentation.model.LoanRequestModel
import ru.telvoro.mirovan.presentation.model.StateBehaviorModel
import ru.telvoro.mirovan.presentation.navigation.Router

abstract class MiroVanViewModel(
    internal val router: Router,
    internal val interactor: MiroVanInteractor,
    internal val resourceManager: ResourceManager,
    private val applicationScope: CoroutineScope,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val deleteRequestUseCase: DeleteRequestUseCase,
    private val proofIncomeAnalyticsEventHandler: ProofIncomeAnalyticsEventHandler,
    state: AllRequestsDialogState
) : BaseViewModel<AllRequestsDialogState, CoreViewEvent>(state) {

    /**
     * Holds the refresh started by startRequestUpdates. This class assigns it once and never
     * resets it, so at most one refresh runs per view model instance.
     */
    private var loadingJob: Job? = null

    /**
     * Checks type before status, so a LOAN request takes the first branch whatever its status.
     * Statuses outside the listed ones open nothing and only log the status code. The list changes
     * only if the user confirms on the opened screen.
     */
    fun deleteRequest(allRequests: of5.a_2<LoanRequestModel>, requestToDelete: LoanRequestModel) {
        when {
            requestToDelete.type == LoanRequestModel.RequestType.LOAN -> {
                router.openRequest(
                    onConfirm = { removeRequest(allRequests, requestToDelete) },
                    requestType = LoanRequestModel.RequestType.LOAN
                )
            }
            // Draft requests use a result screen keyed by a new random UUID on every call.
            requestToDelete.statusCode == MortgageRequestEntity.Code.Draft -> router.openRequestResult(
                UUID.randomUUID(),
                { removeRequest(allRequests, requestToDelete) }
            )
            requestToDelete.statusCode == MortgageRequestEntity.Code.ApplicationDenied ||
                    requestToDelete.statusCode == MortgageRequestEntity.Code.Canceled ||
                    requestToDelete.statusCode == MortgageRequestEntity.Code.Error ||
                    requestToDelete.statusCode == MortgageRequestEntity.Code.Elaboration -> router.openRequest(
                onConfirm = { removeRequest(allRequests, requestToDelete) }
            )
            else -> {
                Logger.e(requestToDelete.statusCode.toString())
            }
        }
    }

    /**
     * Works on a copy, so the caller's list is untouched. remove drops only the first element
     * equal to requestToDelete. If none matches, the unchanged copy is still passed on and the
     * delete call still goes out with the request's id.
     */
    private fun removeRequest(
        allRequests: List<LoanRequestModel>,
        requestToDelete: LoanRequestModel,
    ) {
        val newAllRequests = allRequests.toMutableList().apply {
            remove(requestToDelete)
        }
        deleteRequestUseCase.deleteRequest(appNumber = requestToDelete.id)
        onAllRequestsChanged(newAllRequests)
    }

    private fun launchOnDispatcher(
        onComplete: () -> Unit,
        block: suspend () -> Unit,
    ) {
        val context = dispatcherProvider.mainDispatcher + CoroutineErrorHandler { throwable -> Logger.e(throwable.toString()) }
        applicationScope.launch(context) {
            block()
            onComplete()
        }
    }

    /**
     * Hook for subclasses, reached after a confirmed deletion and after a refresh completes. The
     * base class ignores the new list.
     */
    open fun onAllRequestsChanged(newAllRequests: List<LoanRequestModel>) {
        // No-op by default.
    }

    fun onRequestClick(allRequests: of5.a_2<LoanRequestModel>, model: LoanRequestModel) {
        // Branches follow the ordinals of LoanRequestModel.RequestType.
        when (model.type.ordinal) {
            // Personal loan requests dispatch on stateBehavior. Only the income-proof states and
            // the status states also start a refresh, and any state not listed does nothing.
            0 -> when (model.stateBehavior) {
                StateBehaviorModel.SIGNING -> router.openSigning(model, PersonalLoanEntryPoint.WIDGET)
                StateBehaviorModel.COOLING_PERIOD -> router.openCoolingPeriod(model, PersonalLoanEntryPoint.WIDGET)
                StateBehaviorModel.NEED_CONFIRM_INCOME,
                StateBehaviorModel.REPEATED_NDFL_REQUEST -> {
                    // The refresh starts before the income-proof screen opens, while the status
                    // branch below opens the screen first.
                    startRequestUpdates(allRequests, model)
                    router.openProofIncome(model, proofIncomeAnalyticsEventHandler, "credit_widget")
                }
                StateBehaviorModel.PROCESSING,
                StateBehaviorModel.DECLINED,
                StateBehaviorModel.DECLINE_FOR_RESTRICTIONS,
                StateBehaviorModel.ERROR,
                StateBehaviorModel.CANCELLED,
                StateBehaviorModel.EXPIRED,
                StateBehaviorModel.DECLINE_BY_SELF_RESTRICTION_BKI,
                StateBehaviorModel.ISSUING -> {
                    router.openRequestStatus(model)
                    startRequestUpdates(allRequests, model)
                }
                StateBehaviorModel.NEED_CHOOSE_REFINANCE_LOANS ->
                    router.openRefinanceLoansChoice(PersonalLoanEntryPoint.WIDGET)
                StateBehaviorModel.DECLINE_PARTNERS ->
                    router.openPartnerOffers(PersonalLoanEntryPoint.WIDGET, model.id)
                else -> Unit
            }
            // For ordinals 1 and 2, nothing opens when the status is Unsupported.
            1 -> if (model.statusCode != MortgageRequestEntity.Code.Unsupported) {
                router.sybeZaRequest(model.id)
            }
            2 -> if (model.statusCode != MortgageRequestEntity.Code.Unsupported) {
                router.sybeZaRequestDetails(model.id)
            }
            // Ordinals 3 and 4 hand the type itself to the router to choose the screen.
            3, 4 -> router.openRequestByType(model.id, model.type)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    private fun startRequestUpdates(allRequests: of5.a_2<LoanRequestModel>, model: LoanRequestModel) {
        // Because of this null check, only the first qualifying click starts a refresh. Later
        // clicks, even on another request, still navigate but refresh nothing.
        if (loadingJob == null) {
            loadingJob = launchCoroutine({ }) {
                onAllRequestsChanged(interactor.refreshRequests(allRequests, model))
            }
        }
    }

}
