/*
 * Presents a proposition's details. onAttach connects the view's action, back, link, parameter and
 * info streams to their handlers and hands every subscription to addDisposable. propositionEntity
 * must be set before any handler or recalculate reads it, because reading a lateinit property
 * before assignment throws. recalculate keeps the chosen amount and installment count, asks the
 * interactor for a calculation observed on the main scheduler, and passes the result to
 * TellaRexLoadHandler kind 2. The link handler in MultiActionHandler reads propositionEntity and
 * source for analytics.
 */
package app.vellelin

import app.limits.switchmap.CallbackAdapter
import app.dispatch9.CoroutinesDispatcherProvider
import handlers.ErrorHandlerLambda
import app.rx3.CallbackObserver
import zenmetra.presenter.BasePresenter2
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.tellarex.CarouselBannersActions
import ru.telvoro.tellarex.OpenDebitCardActions
import ru.telvoro.tellarex.PropositionActions
import ru.telvoro.tellarex.TransactionBannersActions
import ru.telvoro.tellarex.domain.entity.TellaRexEntity
import ru.telvoro.tellarex.domain.interactor.TellaRexInteractor
import ru.telvoro.tellarex.infrastructure.amplitude.PropositionDetailsAmplitudeAnalytics
import ru.telvoro.tellarex.presentation.navigation.Router
import ru.telvoro.tellarex.presentation.view.CommonPropositionDetailsView
import rxext.RxErrorHandling
import rxfunctions.DefaultCallbacks
import scheduler.MainSchedulers
import singleops.SingleSchedulerSwitch
import app.util.CommonUtils2
import java.math.BigDecimal

class TellaRexPresenter(
    @JvmField val modelMapperCommon: CoreMapper,
    @JvmField val router: Router,
    @JvmField val resourceManager: ResourceManager,
    @JvmField val interactor: TellaRexInteractor,
    @JvmField val propositionActions: PropositionActions,
    @JvmField val amplitudeAnalytics: PropositionDetailsAmplitudeAnalytics,
    @JvmField val openCardDebitActions: OpenDebitCardActions,
    @JvmField val carouselBannersActions: CarouselBannersActions,
    @JvmField val transactionBannersActions: TransactionBannersActions,
    dispatcherProvider: CoroutinesDispatcherProvider
) : BasePresenter2<CommonPropositionDetailsView>() {
    lateinit var propositionEntity: TellaRexEntity
    /**
     * Holds the last amount and installment count given to recalculate, and both stay null until
     * the first recalculation.
     */
    @JvmField var amount: BigDecimal? = null
    @JvmField var installmentCount: Int? = null
    @JvmField var checked: Boolean = false
    @JvmField var minAmount: Double? = null
    @JvmField var maxAmount: Double? = null
    @JvmField var minTerm: Long? = null
    @JvmField var maxTerm: Long? = null

    /**
     * Coroutine scope bound to the provider's main dispatcher.
     */
    @JvmField val presenterScope = CommonUtils2.createScope(dispatcherProvider.mainDispatcher)

    /**
     * Empty until assigned, and passed with the entity when a link opening is tracked.
     */
    @JvmField var source: String = ""

    override fun onAttach(view: CommonPropositionDetailsView) {
        // The action and parameter handlers receive both the presenter and the view, while the
        // other handlers receive only the presenter.
        addDisposable(view.actionClicks().subscribe(PropositionAcceptHandler(this, view, 0)))
        addDisposable(view.backClicks().subscribe(TellaRexCallback(this, 0)))

        val linkClicks = view.linkClicks()
        val linkHandler = PropositionEventFunction(this, 0)
        addDisposable(linkClicks.subscribe(CallbackAdapter(linkHandler, 6)))

        val paramsChanges = view.paramsChanges()
        val paramsHandler = TellaRexLoadHandler(this, view, 0)
        addDisposable(paramsChanges.subscribe(CallbackAdapter(paramsHandler, 4)))

        val infoClicks = view.infoClicks()
        val infoHandler = PropositionEventFunction(this, 3)
        addDisposable(infoClicks.subscribe(CallbackAdapter(infoHandler, 11)))
    }

    /**
     * True only when both lpc and gpc are non-null and non-empty, and throws if propositionEntity
     * is not yet set.
     */
    val hasPaymentCodes: Boolean
        get() = !propositionEntity.lpc.isNullOrEmpty() && !propositionEntity.gpc.isNullOrEmpty()

    /**
     * Stores the values before the request, so they hold the latest input even if the calculation
     * fails.
     */
    fun recalculate(view: CommonPropositionDetailsView, aum: BigDecimal, installment: Int) {
        amount = aum
        installmentCount = installment

        val propositionId = propositionEntity.id
        val calculation = interactor.calculate(propositionId, installment, aum)
        val mainScheduler = MainSchedulers.getMainScheduler()
        val observed = SingleSchedulerSwitch(calculation, mainScheduler, 0)
        // Errors pass through ErrorHandlerLambda(14), and the observer's error callback is
        // DefaultCallbacks.ON_ERROR.
        val handled = RxErrorHandling.liftWithCpHandler(observed, ErrorHandlerLambda(14))
        val onSuccess = TellaRexLoadHandler(this, view, 2)
        val observer = CallbackObserver(CallbackAdapter(onSuccess, 12), DefaultCallbacks.ON_ERROR)
        handled.subscribeObserver(observer)
        // Registered through addDisposable, like the onAttach subscriptions.
        addDisposable(observer)
    }
}
