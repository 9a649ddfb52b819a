/*
 * Holds the module's dependency graph as Lazy fields, each backed by a ComponentProvider id, and
 * builds view models from them on request. Each factory method constructs a new view model and
 * reads the Lazy values it needs, so a first call can set off a chain such as accountRepository to
 * restApi. All five view-model factories take the router, and providers 2, 3, 4 and 12 read it as
 * well. Collaborators from coreComponent and dependencies are passed through directly, without a
 * Lazy.
 */
package evrilio.di

import analytics6.OperationSource
import accountsettings.AccountSettingsViewModel
import accountsettings.BrasaVoConfirmViewModel
import app.accountstate.OperationStageViewModel
import app.core.baseevent.DissolveViewModel
import ixtato.IxtaToViewModel
import androidx.room.v0_2
import events.EventsFactory
import ru.telvoro.businessmodel.cylafen.fund.details.RepaymentPanicWarnEntity
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.rcapitalcommon.domain.entity.operations.OperationType
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyContractEntity
import ru.telvoro.evrilio.EvriLioApi
import ru.telvoro.evrilio.EvriLioDependencies
import ru.telvoro.evrilio.di.EvriLioComponent
import ru.telvoro.evrilio.domain.interactor.TmOperationsInteractor
import ru.telvoro.evrilio.domain.interactor.broker.BrasaVoQuasaTraEvents
import ru.telvoro.evrilio.domain.repo.account.AccountRepository
import ru.telvoro.evrilio.infrastructure.analytics.FundAnalytics
import ru.telvoro.evrilio.infrastructure.analytics.StrategyIiaAnalytics
import ru.telvoro.evrilio.infrastructure.analytics.StrategyTmAnalytics
import ru.telvoro.evrilio.presentation.navigation.Router
import ru.telvoro.evrilio.presentation.navigation.bradevo.BradeVo
import util.LazyFactory

public class EvriLioComponentImpl(
    public val coreComponent: CoreComponent,
    public val dependencies: EvriLioDependencies
) : EvriLioComponent {
    /**
     * Field order is not build order, because a value is built when its Lazy is read; for example,
     * reading router builds id 10, which reads the fields for ids 13 and 11.
     */
    val apiLazy: Lazy<*> = LazyFactory.create(ComponentProvider(this, 0))
    val routerLazy: Lazy<*> = LazyFactory.create(ComponentProvider(this, 10))
    val universalBottomSheetNavigator: Lazy<*> = LazyFactory.create(ComponentProvider(this, 11))
    val bradeVo: Lazy<*> = LazyFactory.create(ComponentProvider(this, 12))
    val bottomSheetNavigator: Lazy<*> = LazyFactory.create(ComponentProvider(this, 13))
    val accountRepository: Lazy<*> = LazyFactory.create(ComponentProvider(this, 1))
    val brineZo: Lazy<*> = LazyFactory.create(ComponentProvider(this, 2))
    val tmOperationsInteractor: Lazy<*> = LazyFactory.create(ComponentProvider(this, 3))
    val iiaOperations: Lazy<*> = LazyFactory.create(ComponentProvider(this, 4))
    /**
     * This is the only field not backed by ComponentProvider, and AppRouter and getStrategyFeature
     * both read it.
     */
    val brasaVoEvents: Lazy<*> = LazyFactory.create(EventsFactory(2))
    val accountStateInteractor: Lazy<*> = LazyFactory.create(ComponentProvider(this, 5))
    val restApi: Lazy<*> = LazyFactory.create(ComponentProvider(this, 6))
    val fundAnalytics: Lazy<*> = LazyFactory.create(ComponentProvider(this, 7))
    val strategyIIAAnalytics: Lazy<*> = LazyFactory.create(ComponentProvider(this, 8))
    val strategyTmAnalytics: Lazy<*> = LazyFactory.create(ComponentProvider(this, 9))

    /**
     * Reading the API invokes id 0, which builds EvriLioApiImpl.
     */
    override fun getApi(): EvriLioApi = apiLazy.value as EvriLioApi

    /**
     * Building the router reads the Lazy values for ids 11 and 13 and brasaVoEvents.
     */
    val router: Router
        get() = routerLazy.value as Router

    /**
     * entity may be null and is passed on unchecked, and because bradeVo (id 12) itself reads
     * router, both arguments lead to the same router Lazy.
     */
    override fun createPanicWarnDialog(
        entity: RepaymentPanicWarnEntity?
    ): IxtaToViewModel {
        return IxtaToViewModel(
            paymentEntity = entity,
            moduleRouter = router,
            resourceManager = coreComponent.resourceManager,
            bradeVo = bradeVo.value as BradeVo
        )
    }

    /**
     * The first use builds the account repository chain (ids 1 and 6), the router and the brasaVo
     * events.
     */
    override fun getStrategyFeature(): BrasaVoConfirmViewModel {
        return BrasaVoConfirmViewModel(
            accountRepository = accountRepository.value as AccountRepository,
            moduleRouter = router,
            resourceManager = coreComponent.resourceManager,
            brasaVoEvents = brasaVoEvents.value as BrasaVoQuasaTraEvents,
            dispatchers = v0_2(dependencies.dispatchers)
        )
    }

    /**
     * tmOperationsInteractor holds id 3, a TmOperationsHandler, which this cast requires to
     * implement TmOperationsInteractor.
     */
    override fun createStrategyContract(
        contract: StrategyContractEntity
    ): DissolveViewModel {
        return DissolveViewModel(
            contractEntity = contract,
            router = router,
            tmOperationsInteractor = tmOperationsInteractor.value as TmOperationsInteractor
        )
    }

    /**
     * Takes two routers: router is this module's Router, while managerRouter comes straight from
     * dependencies, and nextStages is handed over as stages without checks.
     */
    override fun createOperationScreen(
        operationId: String?,
        nextStages: List<*>,
        source: OperationSource,
        operationType: OperationType
    ): OperationStageViewModel {
        return OperationStageViewModel(
            operationId = operationId,
            operationType = operationType,
            stages = nextStages,
            source = source,
            bradeVo = bradeVo.value as BradeVo,
            router = router,
            accountRepository = accountRepository.value as AccountRepository,
            resourceManager = coreComponent.resourceManager,
            managerRouter = dependencies.router
        )
    }

    /**
     * Reads more Lazy values than any other factory here (ids 1, 12, 10, 8, 7 and 9), so a first
     * call builds much of the graph, including ids 6, 11 and 13 indirectly.
     */
    override fun createOperationFeature(
        source: OperationSource
    ): AccountSettingsViewModel {
        return AccountSettingsViewModel(
            source = source,
            accountRepository = accountRepository.value as AccountRepository,
            bradeVo = bradeVo.value as BradeVo,
            router = router,
            resourceManager = coreComponent.resourceManager,
            strategyIIAAnalytics = strategyIIAAnalytics.value as StrategyIiaAnalytics,
            fundAnalytics = fundAnalytics.value as FundAnalytics,
            strategyTmAnalytics = strategyTmAnalytics.value as StrategyTmAnalytics,
            viewStateHolder = coreComponent.getViewState()
        )
    }
}
