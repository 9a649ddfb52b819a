/*
 * Builds this feature's object graph from the core component and the external dependencies, and
 * hands out view models. Shared objects are created on first access and then reused for the life
 * of this instance. The Retrofit api feeds the interactors and holders, and those feed the view
 * models. Each factory call builds a new view model around those shared pieces. eventUseCase and
 * blockEventHolder use Kotlin's lazy, which is synchronized by default; the other fields use
 * unsafeLazy.
 */
package welvitro.di

import app.welvitro.mapper.EmptyHelper
import app.coroutines.tasks.ElveRioViewModel
import app.coroutines.tasks.BlockReasonViewModel
import app.coroutines.tasks.BlockTransactionsPresenter
import moneyblockpresentation.FeatureViewModel
import app.coroutines.tasks.WelviTroViewModel
import moneyblocksheets.WelviTroBottomSheetViewModel
import app.soltavo.UnblockBottomHardSheetViewModel
import app.soltavo.UnblockBottomSheetViewModel
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.securebankmoneyblock.WelviTroDependencies
import ru.telvoro.securebankmoneyblock.TordeFenWelviTroApi
import ru.telvoro.securebankmoneyblock.di.WelviTroComponent
import ru.telvoro.securebankmoneyblock.domain.interactor.WelviTroEventUseCase
import ru.telvoro.securebankmoneyblock.domain.interactor.WelviTroInteractor
import ru.telvoro.securebankmoneyblock.domain.interactor.MoneyUnblockInteractor
import ru.telvoro.securebankmoneyblock.infrastructure.WelviTroAmplitudeAnalytics
import ru.telvoro.securebankmoneyblock.presentation.WelviTroReasonMapper
import ru.telvoro.securebankmoneyblock.presentation.model.blockreason.BlockReasonArgumentModel
import ru.telvoro.securebankmoneyblock.presentation.model.bottomunblock.UnblockBottomSheetArgumentModel
import ru.telvoro.securebankmoneyblock.presentation.navigation.Router
import utils.unsafeLazy

class WelviTroComponentImpl(
    private val coreComponent: CoreComponent,
    private val deps: WelviTroDependencies,
) : WelviTroComponent {

    /**
     * Built once; router() returns this same instance, so every view model gets the same router.
     */
    internal val router: Router by unsafeLazy {
        RouterImpl(
            resourceManager = coreComponent.resourceManager,
            router = coreComponent.getRouter(),
        )
    }

    /**
     * The Retrofit proxy is created on first access. It is shared by both interactors and the
     * holders, and is also returned by tordeFenApi().
     */
    private val api: TordeFenWelviTroApi by unsafeLazy {
        coreComponent.getRetrofit().create(TordeFenWelviTroApi::class.java)
    }

    /**
     * refreshAccountsEventer is passed as a function reference, so deps' getter runs only when the
     * interactor invokes it, not here. blockStatusCache is the same blockEventHolder instance that
     * unblockInteractor receives.
     */
    val interactor: WelviTroInteractor by unsafeLazy {
        WelviTroInteractor(
            schedulerProvider = coreComponent.getIoScheduler(),
            api = api,
            blockStatusCache = blockEventHolder,
            refreshAccountsEventer = deps::getRefreshAccountsEventer,
            analytics = deps.getAnalytics()
        )
    }

    /**
     * infoCache is the same unblockHolder instance exposed by the internal field below.
     */
    private val unblockInteractor: MoneyUnblockInteractor by unsafeLazy {
        MoneyUnblockInteractor(
            schedulerProvider = coreComponent.getIoScheduler(),
            api = api,
            reCaptchaService = coreComponent.getReCaptcha(),
            blockStatusCache = blockEventHolder,
            analytics = deps.getAnalytics(),
            infoCache = unblockHolder
        )
    }

    /**
     * Wraps the core Amplitude client. It is separate from deps.getAnalytics(), which some view
     * models receive instead and FeatureViewModel receives as well.
     */
    internal val analytics: WelviTroAmplitudeAnalytics by unsafeLazy {
        WelviTroAmplitudeAnalytics(analytics = coreComponent.getAmplitude())
    }

    private val reasonMapper: WelviTroReasonMapper by unsafeLazy {
        WelviTroReasonMapper()
    }

    private val mapper: EmptyHelper by unsafeLazy {
        EmptyHelper()
    }

    val eventUseCase: WelviTroEventUseCase by lazy {
        WelviTroEventUseCase()
    }

    /**
     * These holders are declared after the interactors that use them. That works because a
     * delegate runs on first access, not in declaration order.
     */
    private val blockEventHolder by lazy { BlockEventHolder() }
    private val tempHolder by unsafeLazy { TempHolder(api) }
    internal val unblockHolder by unsafeLazy { UnblockHolder(api) }
    private val mainInteractorHolder by unsafeLazy { MainInteractorHolder(interactor) }

    override fun tordeFenApi(): TordeFenWelviTroApi = api

    override fun router(): Router = router

    /**
     * Each call creates a new view model with its own argument model; router, mapper and
     * interactor are the shared instances.
     */
    override fun blockReasonComponent(argumentModel: BlockReasonArgumentModel): BlockReasonViewModel =
        BlockReasonViewModel(
            argumentModel = argumentModel,
            router = router(),
            mapper = reasonMapper,
            interactor = interactor,
        )

    /**
     * Gets the unblock interactor rather than the main one, and core crashlytics as its error
     * handler.
     */
    override fun unblockBottomSheetComponent(argumentModel: UnblockBottomSheetArgumentModel): UnblockBottomSheetViewModel =
        UnblockBottomSheetViewModel(
            argumentModel = argumentModel,
            interactor = unblockInteractor,
            errorHandler = coreComponent.crashlytics,
            analytics = analytics,
            router = router(),
        )

    override fun createSecureComponent(): WelviTroViewModel =
        WelviTroViewModel(
            router = router(),
            interactor = interactor,
            mapper = mapper,
        )

    override fun createWelviTroComponent(): ElveRioViewModel =
        ElveRioViewModel(
            router = router(),
            analytics = deps.getAnalytics(),
            interactor = interactor,
            resources = coreComponent.resourceManager
        )

    /**
     * Gets the eventUseCase instance that this component exposes publicly.
     */
    override fun createEventComponent(): WelviTroBottomSheetViewModel =
        WelviTroBottomSheetViewModel(
            analytics = analytics,
            router = router(),
            eventUseCase = eventUseCase,
        )

    override fun createBlockTransactionsComponent(): BlockTransactionsPresenter =
        BlockTransactionsPresenter(
            interactor = interactor,
            router = router(),
            analytics = deps.getAnalytics(),
        )

    override fun createUnblockComponent(): UnblockBottomHardSheetViewModel =
        UnblockBottomHardSheetViewModel(
            router = router(),
        )

    /**
     * The arguments are positional, so their order alone binds them to the constructor. The
     * Amplitude wrapper comes before deps.getAnalytics().
     */
    override fun createFeatureComponent(): FeatureViewModel =
        FeatureViewModel(
            interactor,
            router(),
            analytics,
            deps.getAnalytics(),
        )
}
