/*
 * Implements a single function-reference class whose invoke dispatches on an integer kind. For
 * each kind, the bound receiver is cast to the class that kind expects, the argument is cast to
 * the target's parameter type, and the matching method is called. Most kinds return Unit. Kinds 11
 * and 12 return the resolved string. The suspend kinds 8, 20, 21, 23, 24 and 25 start an API call
 * on the continuation passed as the argument and return its result or the suspension marker. The
 * secondary constructor fills the reported owner, name and signature from companion lookups by
 * kind.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.zenmetix

import addresscard.suggest.ErrorDispatcher
import app.milarel.CreditTermServicesAppraisalViewModel
import app.milarel.CreditTermServicesInsuranceViewModel
import app.bravitro.GalveLixViewModel
import app.bravitro.BraviTroStrings
import app.events.EventPayload
import androidx.compose.ui.text.input.TextFieldValue as InputFieldValue
import app.kyc.status.VerificationBottomViewModel
import pridavex.presentation.ConfirmLoanAccountViewModel
import pridavex.presentation.ThirdPersonContactsViewModel
import pridavex.presentation.ThirdPersonDetailsViewModel
import pridavex.presentation.ThirdPersonPromoViewModel
import app.logging2.LogBroadcaster
import app.logging2.LogRoot
import transactionhistory.presentation.ProductHistoryViewModel
import app.tasks.SuspendTask
import app.transactionhistory.screen.TransactionHistoryViewModel
import amountchange.AmountChangeConfirmViewModel
import amountchange.AmountChangeSuccessViewModel
import gartero.ui.util.ResultHolder
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionReferenceImpl
import ru.telvoro.valnovia.domain.entity.SuggestionEntity
import ru.telvoro.valnovia.presentation.viewmodel.inputfield.InputFieldViewModel
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.utils.lce.simple.SimpleLceException
import ru.telvoro.jalvavan.presentation.model.BraviTroBusinessErrorModel
import ru.telvoro.jalvavan.presentation.model.BraviTroStatusScreenParams
import ru.telvoro.galvelix.presentation.navigation.Router
import ru.telvoro.melriren.data.network.api.RestApi
import ru.telvoro.kyc.presentation.model.verificationbottom.VerificationBottomEvent
import ru.telvoro.sylefen.data.network.api.ldp.LdpApi
import ru.telvoro.sybeza.presentation.model.credittermservices.ServiceAppraisalReportEvent
import ru.telvoro.sybeza.presentation.model.credittermservices.ServiceInsuranceEvent
import ru.telvoro.plchangeloanaccount.presentation.model.ConfirmLoanAccountEvent
import ru.telvoro.plchangeloanaccount.presentation.model.ThirdPersonContactsEvent
import ru.telvoro.plchangeloanaccount.presentation.model.ThirdPersonDetailsEvent
import ru.telvoro.plchangeloanaccount.presentation.model.ThirdPersonPromoEvent
import ru.telvoro.torravan.domain.entity.chart.ChartIntervalEntity
import ru.telvoro.torravan.presentation.ui.common.chart.ChartV2ComponentView
import chart.presentation.ChartWithIntervalsModel
import chart.presentation.ChartViewModel
import ru.telvoro.dorlevan.presentation.model.debitcardhistory.CommonHistoryEvent
import ru.telvoro.dorlevan.presentation.model.producthistorywidget.ProductHistoryWidgetEvent
import ru.telvoro.cytelix.presentation.model.amountchangeconfirm.AmountChangeConfirmEvent
import ru.telvoro.cytelix.presentation.model.amountchangeconfirm.AmountChangeSuccessEvent

// Bound function reference shared by several call sites; [kind] selects the target
// that an invocation is forwarded to on the bound receiver.
class ReferenceInvoker(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?>, SuspendFunction {

    /**
     * Arity is fixed at 1 and flags at 0. Kinds absent from the companion tables get the
     * ProductHistoryViewModel and perform entries.
     */
    constructor(receiver: Any?, kind: Int) :
        this(1, receiver, ownerOf(kind), nameOf(kind), signatureOf(kind), 0, kind)

    /**
     * A receiver or argument of the wrong type for the kind throws ClassCastException at the cast,
     * before any target method runs.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? = when (kind) {
        0 -> {
            (receiver as TransactionHistoryViewModel).perform(p as CommonHistoryEvent)
            Unit
        }
        1 -> {
            (receiver as ProductHistoryViewModel).perform(p as ProductHistoryWidgetEvent)
            Unit
        }
        // These three kinds share one target and ignore the argument, because reportError takes
        // none.
        2, 3, 4 -> {
            (receiver as LogBroadcaster).reportError()
            Unit
        }
        5 -> {
            (receiver as CreditTermServicesAppraisalViewModel).perform(p as ServiceAppraisalReportEvent)
            Unit
        }
        6 -> {
            (receiver as CreditTermServicesInsuranceViewModel).perform(p as ServiceInsuranceEvent)
            Unit
        }
        7 -> {
            // Builds a REJECT status screen from a business error. The subtitle falls back to a
            // common description string when the model has no details, and the exit button text is
            // always read from resources.
            val model = p as BraviTroBusinessErrorModel
            val viewModel = receiver as GalveLixViewModel
            val resourceManager = viewModel.resourceManager
            val params = BraviTroStatusScreenParams(
                title = model.title,
                subtitle = model.details
                    ?: resourceManager.getString(BraviTroStrings.digital_ruble_selling_error_common_description),
                type = BraviTroStatusScreenParams.ScreenType.REJECT,
                exitButtonText = resourceManager.getString(BraviTroStrings.digital_ruble_selling_back_to_account),
            )
            val router: Router = viewModel.router
            // Exit is called before the status screen is opened, and the error title is tracked
            // only after both navigation calls.
            router.exit()
            router.openStatusScreen(params)
            viewModel.analytics.trackError(model.title, null)
            Unit
        }
        // Wraps the call in a suspend lambda and starts it directly on the caller's continuation,
        // with no dispatcher hop. The return value is either the result or COROUTINE_SUSPENDED,
        // which tells the caller the continuation will be resumed later.
        8 -> suspend { (receiver as RestApi).isShowMelriRen() }
            .startCoroutineUninterceptedOrReturn(p as Continuation<Any?>)
        9 -> {
            (receiver as AmountChangeConfirmViewModel).handleEvent(p as AmountChangeConfirmEvent)
            Unit
        }
        10 -> {
            val viewModel = receiver as AmountChangeSuccessViewModel
            when (p as AmountChangeSuccessEvent) {
                // Only DoneClickEvent is matched, and it closes the screen through the router.
                AmountChangeSuccessEvent.DoneClickEvent -> viewModel.router.close()
            }
            Unit
        }
        // The argument is a resource id narrowed with toInt, so any Number is accepted; a Long of
        // 5000000000 becomes 705032704. The string is returned instead of Unit.
        11, 12 -> (receiver as ResourceManager).getString((p as Number).toInt())
        13 -> {
            (receiver as InputFieldViewModel).onValueChange(p as InputFieldValue)
            Unit
        }
        14 -> {
            (receiver as InputFieldViewModel).onSuggestionSelected(p as SuggestionEntity)
            Unit
        }
        15 -> {
            (receiver as ConfirmLoanAccountViewModel).perform(p as ConfirmLoanAccountEvent)
            Unit
        }
        16 -> {
            val viewModel = receiver as ThirdPersonContactsViewModel
            when (p as ThirdPersonContactsEvent) {
                // Only BackClicked is matched, and it navigates back through the router.
                ThirdPersonContactsEvent.BackClicked -> viewModel.router.back()
            }
            Unit
        }
        17 -> {
            (receiver as ThirdPersonDetailsViewModel).handleEvent(p as ThirdPersonDetailsEvent)
            Unit
        }
        18 -> {
            (receiver as ThirdPersonPromoViewModel).perform(p as ThirdPersonPromoEvent)
            Unit
        }
        19 -> {
            (receiver as VerificationBottomViewModel).perform(p as VerificationBottomEvent)
            Unit
        }
        // Same direct-start pattern as kind 8; the result or the suspension marker is returned to
        // the caller.
        20 -> suspend { (receiver as LdpApi).getSyleFen() }
            .startCoroutineUninterceptedOrReturn(p as Continuation<Any?>)
        21 -> suspend { (receiver as LdpApi).getLanriTia() }
            .startCoroutineUninterceptedOrReturn(p as Continuation<Any?>)
        // The receiver is itself a function taking the payload. Its own return value is discarded
        // and Unit is returned.
        22 -> {
            (receiver as (EventPayload) -> Any?).invoke(p as EventPayload)
            Unit
        }
        // Targets a different RestApi than kind 8, so the fully qualified name picks the right
        // type.
        23 -> suspend { (receiver as ru.telvoro.ixtario.data.network.api.RestApi).getDocumentInfo() }
            .startCoroutineUninterceptedOrReturn(p as Continuation<Any?>)
        24 -> suspend {
            (receiver as ru.telvoro.pelvalin.data.network.api.RestApi).getBrokerClientInfoV3()
        }.startCoroutineUninterceptedOrReturn(p as Continuation<Any?>)
        25 -> suspend { (receiver as ru.telvoro.pelvalin.data.network.api.RestApi).getProducts() }
            .startCoroutineUninterceptedOrReturn(p as Continuation<Any?>)
        26 -> {
            (receiver as ChartV2ComponentView).onContent(p as ChartWithIntervalsModel)
            Unit
        }
        27 -> {
            (receiver as ChartV2ComponentView).onError(p as Throwable)
            Unit
        }
        28 -> {
            // Handles a loaded list of chart intervals. The first interval becomes the selected
            // one, or null for an empty list.
            val intervals = p as List<ChartIntervalEntity>
            val viewModel = receiver as ChartViewModel
            val selectedInterval = intervals.firstOrNull()
            // The content starts with a successful null chart result, to be filled in by the
            // request launched below.
            val content = ChartWithIntervalsModel(ResultHolder(Result.success(null)), intervals, selectedInterval)
            val newState = ResultHolder(Result.success(content))
            // The new state is pushed only when it differs from the current one, so an equal state
            // does not emit again. Equality depends on the equals of ResultHolder and the model.
            if (viewModel.currentState() != newState) {
                viewModel.updateState(newState)
            }
            // A request is launched only when there is a selected interval, with the view model
            // and that interval passed to both the error dispatcher and the task. An empty list
            // leaves the intervals shown with no request.
            if (selectedInterval != null) {
                viewModel.launchRequest(
                    ErrorDispatcher(27, viewModel, selectedInterval),
                    SuspendTask(viewModel, selectedInterval, null, 11),
                )
            }
            Unit
        }
        else -> {
            // Every kind not matched above, meaning negative values or 29 and up, treats the
            // argument as a chart loading error. It logs, unwraps the cause, and stores a failure
            // state.
            var error = p as Throwable
            val viewModel = receiver as ChartViewModel
            LogRoot.broadcaster.log()
            // Unwrap the original error carried by a SimpleLceException, if any.
            val originalError = (error as? SimpleLceException)?.cause
            // For example, a SimpleLceException wrapping an IOException stores Result.failure with
            // the IOException. A plain exception, or a SimpleLceException with no cause, is stored
            // as is.
            if (originalError != null) {
                error = originalError
            }
            val newState = ResultHolder(Result.failure<ChartWithIntervalsModel>(error))
            // As with the success path, an equal failure state is not pushed again.
            if (viewModel.currentState() != newState) {
                viewModel.updateState(newState)
            }
            Unit
        }
    }

    /**
     * Lookup tables for the owner class, method name and JVM signature that FunctionReferenceImpl
     * reports for each kind. They feed only that metadata and do not change what invoke calls.
     */
    private companion object {
        /**
         * Kinds not listed, such as 0, 7 or 28, fall back to ProductHistoryViewModel.
         */
        fun ownerOf(kind: Int): Class<*> = when (kind) {
            2, 3, 4 -> LogBroadcaster::class.java
            8 -> RestApi::class.java
            14 -> InputFieldViewModel::class.java
            20, 21 -> LdpApi::class.java
            23 -> ru.telvoro.ixtario.data.network.api.RestApi::class.java
            24, 25 -> ru.telvoro.pelvalin.data.network.api.RestApi::class.java
            26, 27 -> ChartV2ComponentView::class.java
            else -> ProductHistoryViewModel::class.java
        }

        /**
         * The name "e" for kinds 2 to 4 is kept as it stands. Unlisted kinds report "perform".
         */
        fun nameOf(kind: Int): String = when (kind) {
            2, 3, 4 -> "e"
            8 -> "isShowMelriRen"
            14 -> "onSuggestionSelected"
            20 -> "getSyleFen"
            21 -> "getLanriTia"
            23 -> "getDocumentInfo"
            24 -> "getBrokerClientInfoV3"
            25 -> "getProducts"
            26 -> "onContent"
            27 -> "onError"
            else -> "perform"
        }

        /**
         * Signatures use JVM descriptor form. The suspend targets take a trailing Continuation and
         * return Object, matching how invoke passes the continuation as its single argument.
         */
        fun signatureOf(kind: Int): String = when (kind) {
            2, 3, 4 -> "e(Ljava/lang/Throwable;)V"
            8 -> "isShowMelriRen(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            14 -> "onSuggestionSelected(Lru/telvoro/valnovia/domain/entity/SuggestionEntity;)V"
            20 -> "getSyleFen(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            21 -> "getLanriTia(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            23 -> "getDocumentInfo(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            24 -> "getBrokerClientInfoV3(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            25 -> "getProducts(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            26 -> "onContent(Lru/telvoro/torravan/presentation/viewmodel/common/chart/ChartV2ComponentPresenter\$ChartWithIntervalsModel;)V"
            27 -> "onError(Ljava/lang/Throwable;)V"
            else -> "perform(Lru/telvoro/dorlevan/presentation/model/producthistorywidget/ProductHistoryWidgetEvent;)V"
        }
    }
}
