/*
 * Runs one of several small coroutine bodies for various screens, chosen by the integer kind. The
 * object acts as a two-argument suspend function: invoke builds a fresh copy through create and
 * runs its invokeSuspend once, so each call works on its own instance. For most kinds, create
 * takes firstArg from the value passed to invoke; kinds 0 and 8 keep the constructor's firstArg.
 * Most branches update a view model, router or interactor and return Unit. Kind 3 returns a copied
 * operation, and kind 5 returns its block's result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package loanform

import androidx.paging.j2_2
import app.auth.mapping.PanDigitsExtractor
import app.auth7.CardInputViewModel
import app.auth7.SmsCodeConfirmViewModel
import app.coroutines.tasks.SuspendTaskLambda
import app.privacypolicy.flow.TordeFenInteractorImpl
import app.residence2.ScreenActionLambda
import app.strategy.operations.OperationPageItem
import certificate.viewmodel.MultiTaskContinuation
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import mainpopup.cache.EmptyStateB
import mainpopup.cache.LoadTimings
import mainpopup.cache.PopupCacheInteractor
import notificationhistory.paging.NotificationHistoryViewModel
import cylafen.eldadex.repo.EldaDexRepositoryImpl
import ru.telvoro.businessmodel.loan.OptionPacksModel
import ru.telvoro.businessmodel.recognize.RecognizedBankCardData
import ru.telvoro.businessmodel.tordefen.TordeFenStatus
import ru.telvoro.core.utils.lce.simple.SimpleLce
import bralelor.presentation.AllowedBanksViewModel
import bralelor.presentation.ConfirmationStateUpdater
import bralelor.presentation.ConfirmationViewModel
import app.coroutines12.c0_2
import app.coroutines12.v1_2
import app.coroutines12.CoroutineLauncher

// Suspend lambdas of several screens, selected by kind
class DispatchSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    private val kind: Int
    /**
     * Mutable because create assigns it after construction from the invoke value.
     */
    private var firstArg: Any?
    private val secondArg: Any?

    constructor(firstArg: Any?, secondArg: Any?, continuation: Continuation<Any?>?, kind: Int) : super(2, continuation) {
        this.kind = kind
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    constructor(secondArg: Any?, continuation: Continuation<Any?>?, kind: Int) : super(2, continuation) {
        this.kind = kind
        this.firstArg = null
        this.secondArg = secondArg
    }

    /**
     * Copies this lambda onto the given completion, and any kind above 8 becomes 9. Example: kind
     * 2 called with value "1234" yields a new kind-2 instance whose firstArg is "1234".
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (kind) {
            0 -> DispatchSuspendLambda(
                    firstArg,
                    secondArg,
                    continuation,
                    0
                )
            1 -> DispatchSuspendLambda(
                    secondArg,
                    continuation,
                    1
                ).also { it.firstArg = value }
            2 -> DispatchSuspendLambda(
                    secondArg,
                    continuation,
                    2
                ).also { it.firstArg = value }
            3 -> DispatchSuspendLambda(
                    secondArg,
                    continuation,
                    3
                ).also { it.firstArg = value }
            4 -> DispatchSuspendLambda(
                    secondArg,
                    continuation,
                    4
                ).also { it.firstArg = value }
            5 -> DispatchSuspendLambda(
                    secondArg,
                    continuation,
                    5
                ).also { it.firstArg = value }
            6 -> DispatchSuspendLambda(
                    secondArg,
                    continuation,
                    6
                ).also { it.firstArg = value }
            7 -> DispatchSuspendLambda(
                    secondArg,
                    continuation,
                    7
                ).also { it.firstArg = value }
            // Like kind 0, kind 8 copies firstArg and ignores value, so its search query is fixed
            // when the lambda is built.
            8 -> DispatchSuspendLambda(
                    firstArg,
                    secondArg,
                    continuation,
                    8
                )
            else -> DispatchSuspendLambda(
                    secondArg,
                    continuation,
                    9
                ).also { it.firstArg = value }
        }
    }

    /**
     * Runs synchronously on a new copy with a success result and returns whatever invokeSuspend
     * returns.
     */
    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value, completion as Continuation<*>) as DispatchSuspendLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.throwOnFailure()
        val value0 = firstArg
        val captured = secondArg
        return when (kind) {
            0 -> {
                // Kind 0 expects a ConfirmViewModel in firstArg and an OptionPacksModel in
                // secondArg; any other types throw ClassCastException.
                val viewModel = value0 as ConfirmViewModel
                val router = viewModel.router

                // Loading is switched on first. It is switched off again only on the fixed-id
                // path; otherwise startSubmission runs with loading still on.
                router.setLoading(true)

                if ((captured as OptionPacksModel).id == "57f40b68-0c57-4dfe-bc5c-551fd42b85fb") {
                    router.setLoading(false)
                    router.openProtectionInfo()
                    // Later pairs in the map sum win over earlier ones, so the two action keys
                    // override any same-named keys from the form helper's params.
                    val amplitudeMap =
                        emptyMap<String, Any?>() + viewModel.formHelper.getAmplitudeParams() +
                                ("action_initiator" to "auto") +
                                ("action_type" to "view")
                    viewModel.amplitudeActions.sendEvent("PL_Form_Protection_Info", amplitudeMap)
                } else {
                    viewModel.startSubmission()
                }
                Unit
            }
            1 -> {
                // Kind 1 takes the recognized card from invoke's value and the view model from
                // secondArg.
                val cardData = value0 as RecognizedBankCardData
                val viewModel = captured as CardInputViewModel
                viewModel.updateState(PanDigitsExtractor(cardData, 1))
                Unit
            }
            // Kinds 2 and 7 both take a string from invoke and pass it, together with a view model
            // from secondArg, to a state-updater constructor.
            2 -> {
                val argument1 = value0 as String
                val viewModel = captured as SmsCodeConfirmViewModel
                viewModel.updateState(ScreenActionLambda(argument1, 24))
                Unit
            }
            // Kind 3 returns a copy of the item's operation rather than Unit.
            3 -> {
                val item = value0 as OperationPageItem
                val repository = captured as EldaDexRepositoryImpl
                val config = repository.configActions
                // The explanation survives only when either config flag is on; otherwise the copy
                // has a null explanation. Example: with both flags false, explanation becomes null
                // even if the original had text.
                val messageTips = if (
                        config.isAdditionalInvestmentAvailable() ||
                        config.isChartEnabled()
                ) {
                    item.operation.explanation
                } else {
                    null
                }
                item.operation.copy(explanation = messageTips)
            }
            4 -> {
                val aboutState = value0 as SimpleLce<*>
                // Nothing is launched unless the status data equals WORKING; any other value,
                // including null data, just returns Unit.
                if (aboutState.data == TordeFenStatus.WORKING) {
                    val interactor = captured as TordeFenInteractorImpl
                    CoroutineLauncher.launch(
                        interactor.scope,
                        null,
                        null,
                        SuspendTaskLambda(interactor, null, 16),
                        3
                    )
                }
                Unit
            }
            5 -> {
                // Kind 5 takes the scope from invoke and a no-argument block from secondArg, and
                // returns whatever the block returns.
                val coroutineContext = (value0 as CoroutineScope).coroutineContext
                val block = captured as () -> Any?
                try {
                    // Registers the current thread for interruption on job cancellation, then runs the block
                    val threadState = v1_2()
                    threadState.t = c0_2.n(c0_2.l(coroutineContext), threadState)
                    val stateUpdater = v1_2.u
                    // The block runs only when the read state is 0 after a successful
                    // compare-and-set, or when it is 2 or 3; any other state leads to the throw
                    // below. The finally calls threadState.k() whether the block returns or
                    // throws.
                    while (true) {
                        val state = stateUpdater.get(threadState)
                        if (state == 0) {
                            if (!stateUpdater.compareAndSet(threadState, state, 0)) {
                                continue
                            }
                        } else if (state != 2 && state != 3) {
                            v1_2.l(state)
                            throw NullPointerException()
                        }
                        try {
                            return block()
                        } finally {
                            threadState.k()
                        }
                    }
                } catch (e: InterruptedException) {
                    // An InterruptedException raised inside is turned into a CancellationException
                    // that keeps it as the cause.
                    throw CancellationException("Blocking call was interrupted due to parent cancellation")
                        .initCause(e)
                }
            }
            6 -> {
                // Kind 6 resets the interactor's cached state before starting the new job, and
                // stores that job in interactor.job, replacing any earlier reference.
                val coroutineScope = value0 as CoroutineScope
                val interactor = captured as PopupCacheInteractor
                interactor.scope.k(null, EmptyStateB)
                interactor.cacheState = LoadTimings()
                interactor.job = c0_2.e(
                    coroutineScope,
                    null,
                    null,
                    MultiTaskContinuation(interactor, null, 15),
                    3
                )
                Unit
            }
            7 -> {
                val argument1 = value0 as String
                val viewModel = captured as ConfirmationViewModel
                viewModel.updateState(ConfirmationStateUpdater(argument1, 1))
                Unit
            }
            8 -> {
                val viewModel = captured as AllowedBanksViewModel
                val query = value0 as String
                // An empty query shows the full bank list. Example: if query "ab" matches neither
                // name of any bank and tracking is on, the no-result event is reported once and an
                // empty list is shown.
                if (query.length > 0) {
                    val filtered = viewModel.banks.filter { bank ->
                        bank.nameRu.contains(query, ignoreCase = true) ||
                                bank.nameEn.contains(query, ignoreCase = true)
                    }
                    // The event fires only on an empty result and only when
                    // isSearchTrackingEnabled is true.
                    if (filtered.isEmpty() && viewModel.isSearchTrackingEnabled) {
                        viewModel.analytics.reportEvent(
                            mapOf("type" to "me2me_funding", "error" to "no_banks_search_result")
                        )
                    }
                    viewModel.showBanks(filtered)
                } else {
                    viewModel.showBanks(viewModel.banks)
                }
                Unit
            }
            else -> {
                // Any kind other than 0 to 8 lands here: the paging data from invoke is written
                // straight into the view model's state flow.
                val pagingData = value0 as j2_2<Any>
                val viewModel = captured as NotificationHistoryViewModel
                viewModel.pagingStateFlow.value = pagingData
                Unit
            }
        }
    }
}
