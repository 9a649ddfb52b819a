/*
 * Wires the jalraria feature from a CoreComponent and a JalraRiaDependencies bundle, serving as
 * the JalraRiaComponent that other code asks for APIs, routing and view models. Long-lived
 * collaborators are built lazily once per component and then shared: the API, the router, the
 * repositories, the interactors, the analytics and the formatters. Each get, start or create call
 * builds a fresh view model or state from those collaborators plus actions taken from deps. Most
 * lazy collaborators receive the component itself as their constructor argument. dispose() clears
 * the process-wide ActionsRegistry and is the only teardown step here.
 */
package jalraria

import app.bridge3.ActionsRegistry
import app.holder.ComposeHelpers
import app.holder.MoneyFormatter
import app.brasavo.ui.FormatterBundle
import app.brasavo.ui.PriceChartFormatter
import app.brasavo.ui.ResourceHolder
import app.brasavo.ui.ResourceStore
import app.brasavo.ui.WithdrawalAccountMapper
import brasavo.viewmodel.ForgotPasswordBottomSheetState
import brasavo.viewmodel.BrasaVoCardViewModel
import brasavo.viewmodel.BrasaVoCloseViewModelImpl
import brasavo.viewmodel.BrasaVoFlowProviderImpl
import brasavo.viewmodel.BrasaVoOnboardingFlowImpl
import brasavo.viewmodel.BrasaVoWithdrawalViewModel
import ru.telvoro.jalraria.MeldaLiaActions
import ru.telvoro.jalraria.JalraRiaApi
import ru.telvoro.jalraria.JalraRiaDependencies
import ru.telvoro.jalraria.MessagesActions
import ru.telvoro.jalraria.ProductGoalActions
import ru.telvoro.jalraria.di.JalraRiaComponent
import ru.telvoro.jalraria.domain.entity.BrasaVoStatusEntity
import ru.telvoro.jalraria.domain.repo.JalraRiaOnboardingRepository
import ru.telvoro.jalraria.presentation.model.hint.PointsHintParams
import ru.telvoro.jalraria.presentation.navigation.Router
import ru.telvoro.businessmodel.goal.OpenProductFlow
import ru.telvoro.core.di.CoreComponent

class JalraRiaComponentImpl(
    val coreComponent: CoreComponent,
    val deps: JalraRiaDependencies
) : JalraRiaComponent {
    /**
     * Each constructor that takes this is wrapped in lazy, so it runs on first use, after the
     * component's own initialisation has finished. Kotlin's default lazy is synchronized, so
     * concurrent first calls still share one instance.
     */
    private val api by lazy { JalraRiaApiImpl(this) }
    private val routerImpl by lazy { RouterImpl(this) }
    private val onboardingRepositoryImpl by lazy { JalraRiaOnboardingRepositoryImpl(this) }
    private val brasaVoRepository by lazy { JalraRiaRepositoryImpl(this) }
    private val moneyFormatter by lazy { moneyFormatter() }
    /**
     * Unlike its neighbours, this is built eagerly when the component is created, and it is handed
     * only to flows started through startOpenProductFlow.
     */
    private val resourceHelper = ResourceHolder(coreComponent.resourceManager)
    private val onboardingInteractor by lazy { JalraRiaOnboardingInteractorImpl(this) }
    private val mainInteractor by lazy { JalraRiaInteractorImpl(this) }
    private val onboardingAnalytics by lazy { BrasaVoOnboardingAnalyticsImpl(this) }
    private val cardAnalytics by lazy { BrasaVoCardAnalyticsImpl(this) }
    private val accountFormatter by lazy { accountFormatter() }

    /**
     * This clears the shared ActionsRegistry singleton, not anything this component holds; the
     * lazily built collaborators stay referenced by it.
     */
    override fun dispose() {
        ActionsRegistry.getInstance().clear()
    }

    override fun getJalraRiaApi(): JalraRiaApi = api

    override fun getRouter(): Router = routerImpl

    override fun getOnboardingRepository(): JalraRiaOnboardingRepository =
        onboardingRepositoryImpl

    override fun getMessagesActions(): MessagesActions = deps.messagesActions

    /**
     * The returned actions come from differently named deps entries: MeldaLiaActions is
     * deps.pdfViewerActions and, below, ProductGoalActions is deps.deeplinkActions.
     */
    override fun getMeldaLiaActions(): MeldaLiaActions = deps.pdfViewerActions

    override fun getProductGoalActions(): ProductGoalActions = deps.deeplinkActions

    /**
     * Every call builds a new BrasaVoCloseViewModelImpl that shares cardAnalytics and
     * mainInteractor with getAccountFlow. The router comes from getRouter(), so all view models
     * here get the same RouterImpl.
     */
    override fun getProductGoalFlow(): BrasaVoCloseViewModelImpl {
        return BrasaVoCloseViewModelImpl(
            analytics = cardAnalytics,
            messagesActions = deps.messagesActions,
            brasaVoProvider = deps.otpScreenActions,
            resourceHelper = coreComponent.resourceManager,
            router = getRouter(),
            brasaVoInteractor = mainInteractor
        )
    }

    override fun getFlowProvider(): BrasaVoFlowProviderImpl {
        return BrasaVoFlowProviderImpl(
            interactor = onboardingInteractor,
            onboardingAnalytics = onboardingAnalytics,
            router = getRouter()
        )
    }

    /**
     * Each call returns a new onboarding flow bound to the given status entity, source string and
     * back-stack state. It shares onboardingInteractor and onboardingAnalytics with
     * getFlowProvider, so both work against the same instances.
     */
    override fun startOpenProductFlow(
        entity: BrasaVoStatusEntity,
        source: String,
        openProductFlow: OpenProductFlow
    ): BrasaVoOnboardingFlowImpl {
        return BrasaVoOnboardingFlowImpl(
            backStackState = openProductFlow,
            entity = entity,
            source = source,
            messagesActionsProvider = deps.messagesActions,
            resourceHelper = resourceHelper,
            router = getRouter(),
            interactor = onboardingInteractor,
            brasaVoProvider = deps.otpScreenActions,
            resourceManager = coreComponent.resourceManager,
            successScreenActions = deps.successScreenActions,
            onboardingAnalytics = onboardingAnalytics,
            storiesActions = deps.storiesActions,
            deeplinkActions = deps.deeplinkActions
        )
    }

    /**
     * The FormatterBundle is rebuilt on each call, but it wraps the single lazy moneyFormatter
     * twice: directly and inside the PriceChartFormatter.
     */
    override fun getAccountFlow(source: String): BrasaVoCardViewModel {
        return BrasaVoCardViewModel(
            router = getRouter(),
            brasaVoInteractor = mainInteractor,
            moneyFormatter = FormatterBundle(
                moneyFormatter,
                coreComponent.resourceManager,
                PriceChartFormatter(moneyFormatter, 0)
            ),
            messagesActions = deps.messagesActions,
            successScreenActions = deps.successScreenActions,
            resourceManager = coreComponent.resourceManager,
            cardAnalytics = cardAnalytics,
            brasaVoRepository = brasaVoRepository,
            accountsListActions = deps.accountsListActions,
            pdfViewerActions = deps.pdfViewerActions,
            source = source
        )
    }

    /**
     * This view model shares brasaVoRepository with getAccountFlow. It gets its own
     * WithdrawalAccountMapper over a fresh MoneyFormatter, not the lazy moneyFormatter or
     * accountFormatter, plus a new ResourceStore on every call.
     */
    override fun getBrasaVoFlow(): BrasaVoWithdrawalViewModel {
        return BrasaVoWithdrawalViewModel(
            router = getRouter(),
            repository = brasaVoRepository,
            messagesActions = deps.messagesActions,
            accountFormatter = WithdrawalAccountMapper(
                coreComponent.resourceManager,
                MoneyFormatter(ComposeHelpers())
            ),
            successScreenActions = deps.successScreenActions,
            resourceManager = coreComponent.resourceManager,
            brasaVoProvider = deps.otpScreenActions,
            resource = ResourceStore(
                resourceManager = coreComponent.resourceManager
            ),
            cardAnalytics = cardAnalytics
        )
    }

    /**
     * params become the sheet's state, and every call makes a new sheet object.
     */
    override fun createPointsHint(params: PointsHintParams): ForgotPasswordBottomSheetState {
        return ForgotPasswordBottomSheetState(
            state = params,
            messagesActionsProvider = deps.messagesActions,
            resourceManager = coreComponent.resourceManager,
            router = getRouter()
        )
    }

    private fun accountFormatter(): WithdrawalAccountMapper {
        return WithdrawalAccountMapper(coreComponent.resourceManager, moneyFormatter)
    }

    /**
     * Builds the formatter over a new ComposeHelpers. The lazy moneyFormatter property calls this
     * once, and accountFormatter reuses that property.
     */
    private fun moneyFormatter(): MoneyFormatter {
        return MoneyFormatter(resourceManager = ComposeHelpers())
    }
}
