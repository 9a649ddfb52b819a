/*
 * Each case casts target to the type that case needs and runs a single suspending job on it, so a
 * target of the wrong type fails with ClassCastException. Cases 3, 4 and 10 return what their call
 * produces, and every other case ends with Unit. Case 6 is the only one that parks its own
 * continuation on the target, so it stays suspended until the gate resumes it. Case 12 collects a
 * flow and does not return until that flow completes.
 */
package app.auth

import androidx.datastore.core.DataMigration
import app.actor.SuspendableAction
import app.balance.productmapping.SalaryAccountsSource
import app.balance.productmapping.QuaraRaSource
import app.broker.mapping2.OnboardingEntranceInteractor
import app.common.ConfirmationGate
import app.dynamicui.DynamicViewModel
import app.loanrequest2.MiroVanInteractorImpl
import app.payments.flow.PaymentCategoriesFetcher
import app.payments.flow.PaymentsLoadLambda
import app.payments.flow.TransfersRepositoryImpl
import app.payments.flow.TransfersRepositoryV2Impl
import app.viewmodel4.ProductScope
import ixtario.highrisk.SurveyListHandler
import ixtario.highrisk.SurveyListViewModel
import ixtario.highrisk.ActionCollector
import kotlin.coroutines.Continuation
import kotlinx.coroutines.suspendCancellableCoroutine
import ru.telvoro.dalberel.domain.entity.BrokerAccountState
import ru.telvoro.businessmodel.telemetry.withSpanSuspend
import telemetry2.TransferSpan
import text.selection.PaymentSelector
import text.selection.SelectionScope

/**
 * Several suspend bodies sharing one class: [caseIndex] selects the body that runs against [target].
 * The completion is not used; every call starts a fresh invocation.
 */
class SuspendCaseLambda(
    val target: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    val caseIndex: Int,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                val session = target as SsoSessionUpdateImpl
                // The timestamp is written before the refresh is requested, so it marks when this
                // request began rather than when it finished.
                session.lastRequestTimeMillis = System.currentTimeMillis()
                SsoSessionUpdateImpl.refreshAuthSession(session)
            }
            1 -> {
                val selector = target as PaymentSelector
                val textAndRange = selector.currentTextAndRange()
                // When there is no current text, or no behaviors are installed, this case does
                // nothing.
                if (textAndRange != null) {
                    val (text, range) = textAndRange
                    val behaviors = selector.platformSelectionBehaviors
                    if (behaviors != null) {
                        behaviors.b(text, range.a)
                    }
                }
            }
            2 -> {
                val scope = target as SelectionScope
                // Unlike case 1, this case first waits for the scope to be ready before it reads
                // the selection.
                scope.awaitReady()
                val textAndRange = SelectionScope.selectedTextAndRange(scope)
                if (textAndRange != null) {
                    val (text, range) = textAndRange
                    val behaviors = scope.platformSelectionBehaviors
                    if (behaviors != null) {
                        behaviors.b(text, range.a)
                    }
                }
                // Set even when nothing was selected or no behaviors exist, because it sits
                // outside both null checks.
                scope.suggestionRequested = true
            }
            3 -> {
                val repository = target as TransfersRepositoryImpl
                // The payments load runs inside the two telemetry spans, and the block's result is
                // passed back to the caller unchanged.
                return repository.performanceSender.withSpanSuspend(
                    TransferSpan.LoadRemotePayments,
                    TransferSpan.TransfersScreenRender,
                    block = PaymentsLoadLambda(repository, null, 1),
                )
            }
            4 -> {
                val repository = target as TransfersRepositoryV2Impl
                // Same span pair as case 3, but for the second repository, with a categories
                // fetcher as the block.
                return repository.performanceSender.withSpanSuspend(
                    TransferSpan.LoadRemotePayments,
                    TransferSpan.TransfersScreenRender,
                    block = PaymentCategoriesFetcher(repository, null, 1),
                )
            }
            5 -> {
                val interactor = target as OnboardingEntranceInteractor
                // Eligibility is checked first, and its state is then handed on with the scope set
                // to all investment products and both optional arguments left null.
                val state: BrokerAccountState = interactor.startInteractor.checkEligibility()
                interactor.handleAccountState(state, null, ProductScope.ALL_INVESTMENT_PRODUCTS, null)
            }
            6 -> {
                val gate = target as ConfirmationGate
                // Suspends until the gate resumes the stored continuation.
                suspendCancellableCoroutine<Unit> { continuation ->
                    gate.awaitingConfirmation.h(true)
                    // Each run replaces whatever continuation the gate held before, and the flag
                    // is raised before the continuation is stored.
                    gate.pendingContinuation = continuation
                }
            }
            7 -> {
                val source = target as SalaryAccountsSource
                source.salaryAccountsActions.loadSalaryAccounts()
            }
            8 -> {
                val source = target as QuaraRaSource
                source.quaraRaActions.loadQuaraRa()
            }
            9 -> {
                val migration = target as DataMigration
                migration.r()
            }
            10 -> {
                val action = target as SuspendableAction
                return action.invoke()
            }
            11 -> {
                val interactor = target as MiroVanInteractorImpl
                // Pushes an empty list into requestsFlow and suspends until emit completes.
                interactor.requestsFlow.emit(emptyList())
            }
            12 -> {
                val viewModel = target as SurveyListViewModel
                val surveys = viewModel.repository.observeSurveys()
                val handler = SurveyListHandler(viewModel, 0)
                // collect suspends for as long as the surveys flow keeps emitting, and each item
                // goes to an ActionCollector built with the handler and the view model.
                surveys.collect(ActionCollector(11, handler, viewModel))
            }
            else -> {
                // Any caseIndex not matched above, including negative values or values above 12,
                // ends up here.
                val viewModel = target as DynamicViewModel
                viewModel.interactor.startDraftFlow(viewModel.path, viewModel.params, viewModel.enabled)
            }
        }
        // Reached by every case that has no explicit return.
        return Unit
    }
}
