/*
 * Dispatches a single-argument call to one of many targets chosen by an integer kind, while
 * carrying the function-reference metadata of FunctionReferenceImpl. Callers either supply owner,
 * name and signature themselves or let the companion derive them from the kind. invoke casts the
 * bound receiver and the argument to the types its kind expects. It then calls a view-model event
 * handler, a suspend API method started with the given continuation, a resource or mapper lookup,
 * an analytics report, or a pull-to-refresh update that changes the receiver's state.
 */
package app.input

import obvitix.ElreBexPurchaseViewModel
import completedata.CompleteDataViewModel
import app.dispute.mapping.TalbeNiaViewModel
import app.lambdas2.PdfViewerViewModel
import app.openapp.viewmodel.OpenAppViewModel
import app.presenter.TordeFenViewModel
import app.templates.presenter.TemplatesViewModel
import cashorder.atm.CashOrderAtmViewModel
import brasavo.viewmodel.BrasaVoMainViewModel
import profile.viewmodel.ProfileViewModel
import lansadex.LansaDexViewModel
import transfer.about.AboutTransferViewModel
import ui.components.GraphicsLayerHolder
import ru.telvoro.valnovia.presentation.model.complete.CompleteDataViewEvent
import ru.telvoro.jalraria.presentation.model.main.JalraRiaMainEvent
import ru.telvoro.cashorder.presentation.model.CashOrderAtmEvent
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.lanvanex.domain.entity.AcceptWalkInValsaRelData
import ru.telvoro.lanvanex.domain.entity.OpenCreditCardRequestEnity
import ru.telvoro.lanvanex.presentation.model.CreditCardInfoModel
import ru.telvoro.talbenia.presentation.model.TalbeNiaEvent
import ru.telvoro.velveliaV2.data.network.api.RestApi
import ru.telvoro.lantenex.presentation.model.purchase.ElreBexPurchaseViewEvent
import ru.telvoro.openapp.presentation.model.OpenAppEvent
import ru.telvoro.pdfviewer.presentation.model.PdfViewerEvent
import ru.telvoro.profile.presentation.model.ProfileViewEvent
import ru.telvoro.lansadex.presentation.model.LansaDexEvent
import ru.telvoro.tordefen.infrastructure.analytics.MainScreenAnalyticsEventHandler
import ru.telvoro.tordefen.presentation.model.TordeFenAuthSettingClickEvent
import ru.telvoro.tordefen.presentation.model.TordeFenEvent
import ru.telvoro.valvorio.presentation.model.templates.TemplatesEvent
import ru.telvoro.solmelin.presentation.model.transfer.AboutTransferEvent
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.math.abs
import kotlin.math.pow
import ru.telvoro.balanceV2.data.network.api.RestApi as BalanceRestApi
import ru.telvoro.finpicker.data.network.api.RestApi as FinpickerRestApi
import ru.telvoro.valnovia.data.network.api.RestApi as BiometricsRestApi
import ru.telvoro.pririnix.data.network.api.RestApi as SavingRestApi
import ru.telvoro.ccinstallmentv2.data.network.api.RestApi as InstallmentRestApi

// Function reference whose target member is selected by [kind].
class EventRouterReference : FunctionReferenceImpl, (Any?) -> Any? {

    /**
     * Fixed at construction and picks the branch of invoke: values 0 to 28 are handled explicitly
     * and every other value falls to the last branch.
     */
    val kind: Int

    /**
     * Passes the reference metadata to the superclass as given; kind is stored separately and does
     * not affect what the superclass receives.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        kind: Int
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.kind = kind
    }

    /**
     * Looks up owner, name and signature from the kind, then delegates to the private constructor,
     * which fixes arity at 1 and flags at 0.
     */
    constructor(receiver: Any?, kind: Int) : this(receiver, kind, referenceTarget(kind))

    /**
     * Unpacks the Triple into the superclass arguments and sets kind itself, since every
     * constructor path must initialize the val.
     */
    private constructor(receiver: Any?, kind: Int, target: Triple<Class<*>, String, String>) :
        super(1, receiver, target.first, target.second, target.third, 0) {
        this.kind = kind
    }

    /**
     * The casts are not checked against kind, so a receiver or event of another type throws
     * ClassCastException. The result is whatever the chosen branch returns, Unit for handlers that
     * return nothing.
     */
    override fun invoke(event: Any?): Any? = when (kind) {
        0 -> (receiver as AboutTransferViewModel).perform(event as AboutTransferEvent)
        1 -> (receiver as TalbeNiaViewModel).perform(event as TalbeNiaEvent)
        2 -> (receiver as LansaDexViewModel).handleEvent(event as LansaDexEvent)
        // The bound suspend reference is started on the caller's thread with event as its
        // completion. It returns the result directly, or COROUTINE_SUSPENDED when the request
        // suspends and later resumes that continuation. Kinds 4, 5, 7 to 9, 11 to 16 and 21 work
        // the same way.
        3 -> (receiver as RestApi)::getBanners.startCoroutineUninterceptedOrReturn(event as Continuation<Any?>)
        4 -> (receiver as BalanceRestApi)::getBalanceSettingsV2.startCoroutineUninterceptedOrReturn(event as Continuation<Any?>)
        5 -> (receiver as FinpickerRestApi)::getFilters.startCoroutineUninterceptedOrReturn(event as Continuation<Any?>)
        6 -> (receiver as PdfViewerViewModel).onViewEvent(event as PdfViewerEvent)
        7 -> (receiver as BiometricsRestApi)::getSessionInfo.startCoroutineUninterceptedOrReturn(event as Continuation<Any?>)
        8 -> (receiver as BiometricsRestApi)::getStatus.startCoroutineUninterceptedOrReturn(event as Continuation<Any?>)
        9 -> (receiver as BiometricsRestApi)::getBelriRioMissingReasons.startCoroutineUninterceptedOrReturn(event as Continuation<Any?>)
        10 -> (receiver as CashOrderAtmViewModel).handleViewEvent(event as CashOrderAtmEvent)
        11 -> (receiver as SavingRestApi)::getCategories.startCoroutineUninterceptedOrReturn(event as Continuation<Any?>)
        12 -> (receiver as SavingRestApi)::getGoalsSummary.startCoroutineUninterceptedOrReturn(event as Continuation<Any?>)
        13 -> (receiver as SavingRestApi)::getGoalsSummaryV3.startCoroutineUninterceptedOrReturn(event as Continuation<Any?>)
        14 -> (receiver as SavingRestApi)::getJobsCategories.startCoroutineUninterceptedOrReturn(event as Continuation<Any?>)
        15 -> (receiver as SavingRestApi)::getNameHints.startCoroutineUninterceptedOrReturn(event as Continuation<Any?>)
        16 -> (receiver as SavingRestApi)::getProductsWithGoal.startCoroutineUninterceptedOrReturn(event as Continuation<Any?>)
        17 -> (receiver as CompleteDataViewModel).perform(event as CompleteDataViewEvent)
        // The number is truncated to Int, so 3.9 looks up resource id 3.
        18 -> (receiver as ResourceManager).getString((event as Number).toInt())
        19 -> (receiver as TordeFenViewModel).handleEvent(event as TordeFenEvent)
        // Each fixed click event calls one tracker method on the view model's handler, and the two
        // switch events pick one of two trackers by isChecked.
        20 -> {
        // Reports the clicked auth setting to analytics.
        val target = (receiver as TordeFenViewModel)
        val uiEvent = event as TordeFenAuthSettingClickEvent
        val mainScreenAnalyticsEventHandler: MainScreenAnalyticsEventHandler = target.mainScreenAnalyticsEventHandler
        when (uiEvent) {
        TordeFenAuthSettingClickEvent.ChangeLoginClick -> mainScreenAnalyticsEventHandler.trackProfileOpened()
        TordeFenAuthSettingClickEvent.ChangePasswordClick -> mainScreenAnalyticsEventHandler.trackSearchOpened()
        TordeFenAuthSettingClickEvent.SetupQuickLoginClick -> mainScreenAnalyticsEventHandler.trackTransfersOpened()
        TordeFenAuthSettingClickEvent.AuthorizedDevicesClick -> mainScreenAnalyticsEventHandler.trackMenuOpened()
        TordeFenAuthSettingClickEvent.CardsForAuthClick -> mainScreenAnalyticsEventHandler.trackFilterApplied()
        is TordeFenAuthSettingClickEvent.FingerPrintSwitchChanged -> if (uiEvent.isChecked) mainScreenAnalyticsEventHandler.trackOffersOpened() else mainScreenAnalyticsEventHandler.trackDialogShown()
        is TordeFenAuthSettingClickEvent.SilentBiometricsSwitchChanged -> if (uiEvent.isChecked) mainScreenAnalyticsEventHandler.trackPullToRefresh() else mainScreenAnalyticsEventHandler.trackBannerTapped()
        }
        // Yields Unit explicitly, so this branch returns Unit rather than the value of the inner
        // when.
        Unit
        }
        21 -> (receiver as InstallmentRestApi)::getInstallmentBenefits.startCoroutineUninterceptedOrReturn(event as Continuation<Any?>)
        22 -> (receiver as BrasaVoMainViewModel).onViewEvent(event as JalraRiaMainEvent)
        23 -> (receiver as ProfileViewModel).perform(event as ProfileViewEvent)
        // Kinds 24 and 25 make the same map call and differ only in the type the result is cast
        // to; the cast throws if the mapper produced another type.
        24 -> (receiver as CoreMapper<CreditCardInfoModel, *>).map(event as CreditCardInfoModel) as AcceptWalkInValsaRelData
        25 -> (receiver as CoreMapper<CreditCardInfoModel, *>).map(event as CreditCardInfoModel) as OpenCreditCardRequestEnity
        26 -> (receiver as ElreBexPurchaseViewModel).handleViewEvent(event as ElreBexPurchaseViewEvent)
        27 -> {
        // Applies a pull delta and returns the consumed part of it.
        val pullDelta = (event as Number).toFloat()
        val graphicsLayerHolder = (receiver as GraphicsLayerHolder)
        // While refreshing, no state changes and 0 is returned.
        var consumed = 0.0f
        if (!graphicsLayerHolder.isRefreshing()) {
            // The distance is clamped at zero: with 10 already pulled and a delta of -15, the new
            // distance is 0.
            val newDistance = (graphicsLayerHolder.pulledDistance.floatValue + pullDelta).coerceAtLeast(0.0f)
            // Computed before the write. In that example it is 0 - 10 = -10, the part of -15
            // actually applied, and it becomes the return value.
            val dragConsumed = newDistance - graphicsLayerHolder.pulledDistance.floatValue
            graphicsLayerHolder.pulledDistance.floatValue = newDistance
            val position: Float
            // Up to the threshold the indicator follows the adjusted pull one-to-one.
            if (graphicsLayerHolder.adjustedPull() <= graphicsLayerHolder.threshold()) {
                position = graphicsLayerHolder.adjustedPull()
            } else {
                // Past the threshold the overshoot ratio is clamped to 0..2 and eased by o - o²/4.
                // With threshold 100 and adjusted pull 200, o = 1, tension is 0.75 and the
                // position is 175. At o = 2 tension is 1, so the position never exceeds twice the
                // threshold.
                val overshoot = (abs(graphicsLayerHolder.adjustedPull() / graphicsLayerHolder.threshold()) - 1.0f).coerceIn(0.0f, 2.0f)
                val tension = overshoot - overshoot.pow(2) / 4
                position = graphicsLayerHolder.threshold() * tension + graphicsLayerHolder.threshold()
            }
            graphicsLayerHolder.indicatorOffset.floatValue = position
            consumed = dragConsumed
        }
        consumed
        }
        // Any other kind, negative ones included, is handled as a templates event.
        28 -> (receiver as OpenAppViewModel).handleEvent(event as OpenAppEvent)
        else -> (receiver as TemplatesViewModel).handleEvent(event as TemplatesEvent)
    }

    /**
     * referenceTarget supplies the metadata for kinds built through the short constructor. Kinds
     * 24 and 25 share the erased map signature, and any kind without its own entry gets the
     * getBanners triple.
     */
    private companion object {
        // Owner class, name and JVM signature of the referenced member for each kind.
        fun referenceTarget(kind: Int): Triple<Class<*>, String, String> = when (kind) {
            4 -> Triple(BalanceRestApi::class.java, "getBalanceSettingsV2",
                "getBalanceSettingsV2(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;")
            5 -> Triple(FinpickerRestApi::class.java, "getFilters",
                "getFilters(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;")
            7 -> Triple(BiometricsRestApi::class.java, "getSessionInfo",
                "getSessionInfo(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;")
            8 -> Triple(BiometricsRestApi::class.java, "getStatus",
                "getStatus(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;")
            9 -> Triple(BiometricsRestApi::class.java, "getBelriRioMissingReasons",
                "getBelriRioMissingReasons(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;")
            11 -> Triple(SavingRestApi::class.java, "getCategories",
                "getCategories(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;")
            12 -> Triple(SavingRestApi::class.java, "getGoalsSummary",
                "getGoalsSummary(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;")
            13 -> Triple(SavingRestApi::class.java, "getGoalsSummaryV3",
                "getGoalsSummaryV3(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;")
            14 -> Triple(SavingRestApi::class.java, "getJobsCategories",
                "getJobsCategories(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;")
            15 -> Triple(SavingRestApi::class.java, "getNameHints",
                "getNameHints(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;")
            16 -> Triple(SavingRestApi::class.java, "getProductsWithGoal",
                "getProductsWithGoal(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;")
            // The int parameter matches the truncated Number that branch 18 passes.
            18 -> Triple(ResourceManager::class.java, "getString", "getString(I)Ljava/lang/String;")
            21 -> Triple(InstallmentRestApi::class.java, "getInstallmentBenefits",
                "getInstallmentBenefits(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;")
            23 -> Triple(ProfileViewModel::class.java, "perform",
                "perform(Lru/telvoro/profile/presentation/model/ProfileViewEvent;)V")
            24 -> Triple(CoreMapper::class.java, "map", "map(Ljava/lang/Object;)Ljava/lang/Object;")
            25 -> Triple(CoreMapper::class.java, "map", "map(Ljava/lang/Object;)Ljava/lang/Object;")
            else -> Triple(RestApi::class.java, "getBanners",
                "getBanners(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;")
        }
    }
}
