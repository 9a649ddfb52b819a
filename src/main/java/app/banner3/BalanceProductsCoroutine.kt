/*
 * Runs one of three suspend tasks, chosen by an index. Task 0 collects a flow built from a pager
 * state holder into a handler object. Task 1 loads balance products with their settings into a
 * state holder. Task 2 loads four groups of loan requests at once and merges them. The primary
 * constructor takes the index, a scope and a captured object whose type depends on the index. The
 * secondary constructor fixes the index at 0 and fills the state fields that only task 0 reads,
 * while tasks 1 and 2 need a non-null scope.
 */
package app.banner3

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import taldaza.ui.PagerStateValueLambda
import app.animation7.SuspendLambdaDispatcher
import app.auth.SuspendCaseLambda
import app.balance.productmapping.BalanceSettingsInteractorImpl
import app.categories.DispatchSuspendLambda
import app.common5.ScreenHelpers
import app.coroutines12.CoroutineLauncher
import app.flow.FlowUtils
import app.loanrequest2.LoadResult
import app.loanrequest2.MiroVanInteractorImpl
import app.loanrequest2.LoanRequestsFailure
import app.loanrequest2.LoanRequestsSuccess
import app.loanrequest2.RequestsFlowLambda
import app.messages.Utils2
import app.pager.PagerStateHolder
import app.ui.dispatch3.BalanceSource
import gartero.ui.util.ResultHolder
import gartero.ui.util.SimpleLceFactory
import kotlinx.coroutines.CoroutineScope
import ru.auth.FuseWhoPartnerActionSheetState
import ru.telvoro.balanceV2.domain.entity.ProductWithSettingsEntity
import ru.telvoro.core.utils.lce.simple.SimpleLce

class BalanceProductsCoroutine(
    private val caseIndex: Int,
    private val scope: CoroutineScope?,
    // case 0: event callback; case 1: balance interactor; case 2: loan request interactor
    private val captured: Any?,
) {

    // case 0 state
    private var first: PagerStateHolder? = null
    /**
     * These fields stay null unless the secondary constructor set them, and case0 dereferences
     * each with !!, so index 0 through the primary constructor throws NullPointerException.
     */
    private var second: Function3<*, *, *, *>? = null
    private var third: MutableState<*>? = null
    private var fourth: MutableState<*>? = null
    private var fifth: MutableState<*>? = null
    private var sixth: MutableState<*>? = null
    private var seventh: MutableIntState? = null
    private var eighth: MutableState<*>? = null

    constructor(
        pagerState: PagerStateHolder,
        function: Function3<*, *, *, *>,
        state: MutableState<*>,
        state1: MutableState<*>,
        state2: MutableState<*>,
        state3: MutableState<*>,
        state4: MutableIntState,
        state5: MutableState<*>,
        function1: Function2<*, *, *>,
    ) : this(0, null, function1) {
        first = pagerState
        second = function
        third = state
        fourth = state1
        fifth = state2
        sixth = state3
        seventh = state4
        eighth = state5
    }

    /**
     * Any index other than 0 or 1, negatives included, falls through to case2.
     */
    suspend fun run(): Any? = when (caseIndex) {
        0 -> case0()
        1 -> case1()
        else -> case2()
    }

    private suspend fun case0(): Any? {
        val src = first!!
        val hoisted = FuseWhoPartnerActionSheetState.wrapInFlow(PagerStateValueLambda(src, 2))
        val onEach = AccessViaEmailCall(
            second!!, third!!, fourth!!, fifth!!, sixth!!, seventh!!, eighth!!,
            captured as Function2<*, *, *>,
        )
        // Each value emitted by the wrapped flow goes to the handler built above, and run resumes
        // only when this collect call returns.
        hoisted.collect(onEach)
        return Unit
    }

    private suspend fun case1(): Any? {
        val self = captured as BalanceSettingsInteractorImpl
        val productsState = self.productsState
        // Observers first see a holder wrapping success(null), published before any repository or
        // use case call.
        productsState.setValue(ResultHolder(Result.success(null)))
        val repoProducts = self.balanceRepo.saveBalance()
        // With no repository products, a failure is published and no use case is launched.
        if (repoProducts.isEmpty()) {
            val initialFailed = Utils2.failureResult("SimpleLceImpl error", null)
            productsState.setValue(ResultHolder(initialFailed))
            return Unit
        }
        // Throws NullPointerException if the object was built with a null scope.
        val receiver = scope!!
        // Each use case loads its part concurrently in the caller's scope
        val deferreds = self.productsWithSettingsUseCase
            .map { useCase ->
                CoroutineLauncher.startAsync(
                    receiver, null, null,
                    SuspendLambdaDispatcher(useCase, receiver, repoProducts, null, 9), 3,
                )
            }
        val productListRaw = ScreenHelpers.awaitAll(deferreds)
        // A single failed part fails the whole load
        if (productListRaw.any { it == null }) {
            val partFailed = Utils2.failureResult("SimpleLceImpl error", null)
            productsState.setValue(ResultHolder(partFailed))
            return Unit
        }
        // Flattens the per-use-case lists in list order, so parts [a, b] and [c] become [a, b, c];
        // requireNotNull cannot fail here because any null part already returned above.
        val products = buildList<BalanceSource> {
            productListRaw.forEach {
                requireNotNull(it)
                addAll(it)
            }
        }
        // The collected value must be a SimpleLce, or the cast throws ClassCastException and
        // nothing after it is published.
        val lastUpdateDate = FlowUtils.collect(
            self.cacheActions.flowOf(),
            DispatchSuspendLambda(2, 22, null),
        ) as SimpleLce<*>
        val data = ProductWithSettingsEntity(products, lastUpdateDate)
        productsState.setValue(SimpleLceFactory.success(data))
        // Analytics see the products only after the success state has been set.
        self.analyticsHandler.record(products)
        return Unit
    }

    private suspend fun case2(): Any? {
        val interactor = captured as MiroVanInteractorImpl
        val receiver = scope!!
        // All four loads start before any is awaited, so they run concurrently in the given scope
        // and the awaits below only gather their results.
        val applications = CoroutineLauncher.startAsync(receiver, null, null, RequestsFlowLambda(interactor, null, 2), 3)
        val cardsLoans = CoroutineLauncher.startAsync(receiver, null, null, RequestsFlowLambda(interactor, null, 1), 3)
        val deposits = CoroutineLauncher.startAsync(receiver, null, null, RequestsFlowLambda(interactor, null, 3), 3)
        val loans = CoroutineLauncher.startAsync(receiver, null, null, RequestsFlowLambda(interactor, null, 0), 3)

        // Applications are awaited through a different helper than the other three parts, with an
        // extra lambda passed along.
        val applicationsResult = interactor.awaitRequestsResult(
            applications,
            SuspendCaseLambda(interactor, null, 11),
        ) as LoadResult

        val cardsLoansResult = MiroVanInteractorImpl.awaitDeferredWithFallback(
            interactor,
            cardsLoans,
        ) as LoadResult

        val depositsResult = MiroVanInteractorImpl.awaitDeferredWithFallback(
            interactor,
            deposits,
        ) as LoadResult

        val loansResult = MiroVanInteractorImpl.awaitDeferredWithFallback(
            interactor,
            loans,
        ) as LoadResult

        // Merges every successful part; fails only when all four parts failed
        val apps = buildList {
            // For example, if applications and loans fail while cards return two items and
            // deposits return one, the result holds those three items in this order.
            if (applicationsResult is LoanRequestsSuccess) addAll(applicationsResult.apps)
            if (cardsLoansResult is LoanRequestsSuccess) addAll(cardsLoansResult.apps)
            if (depositsResult is LoanRequestsSuccess) addAll(depositsResult.apps)
            if (loansResult is LoanRequestsSuccess) addAll(loansResult.apps)
        }
        if (applicationsResult is LoanRequestsFailure &&
            cardsLoansResult is LoanRequestsFailure &&
            depositsResult is LoanRequestsFailure &&
            loansResult is LoanRequestsFailure
        ) {
            // When all four parts fail, only the applications error is thrown and the other three
            // errors are dropped.
            throw applicationsResult.error
        }
        // The list can be empty even without an exception, when the parts that succeeded returned
        // no items.
        return apps
    }
}
