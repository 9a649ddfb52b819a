package renvinor.di

import accountbalance.AccountBalanceMapper
import apilambdas.ApiLambda
import app.renvinor.RenviNorViewModel
import app.renvinor.TaxInfoEventHandler
import app.renvinor.api.AutoTestRestApi
import app.renvinor.api.DemoSwitchingRestApi
import app.bridge.ResultAdapter
import app.bridge3.MainDependencies
import app.holder.ComposeHelpers
import app.holder.MoneyFormatter
import app.timing.EventTimer
import broker.mapping.MoneyBalanceMapper
import renvinor.data.RenviNorRepositoryImpl
import renvinor.interactor.RenviNorInteractorImpl
import renvinor.interactor.BrokerWithdrawTranslationLoader
import renvinor.mapper.ResourceSuccessOperationMapper
import renvinor.mapper.WithdrawalStateMapperImpl
import renvinor.mapper.WithdrawalStateValidatorImpl
import ru.telvoro.renvinor.RenviNorApi
import ru.telvoro.renvinor.di.RenviNorComponent
import ru.telvoro.renvinor.di.RenviNorModule
import ru.telvoro.renvinor.infrastructure.prefs.BrokerOTCTooltipPreferences
import withdrawalapi.RenviNorApiImpl

/**
 * Builds the withdrawal feature's objects from one scope. Every call creates new instances; only
 * values held by the scope are shared.
 */
class RenviNorComponentImpl(
    val scope: RenviNorScope
) : RenviNorComponent, RenviNorModule {

    override fun api(): RenviNorApi {
        return RenviNorApiImpl(ApiLambda(scope, 4))
    }

    override fun taxInfoEventHandler(): TaxInfoEventHandler {
        return TaxInfoEventHandler(scope.createFacade())
    }

    /**
     * Each call assembles a fresh view model graph. The event timer and tooltip prefs come from
     * the scope's lazy holders, so every analytics adapter here gets the same timer instance. The
     * scope's single account mapper is shared by the interactor, the state mapper and the view
     * model.
     */
    override fun viewModel(): RenviNorViewModel {
        val dependencies = scope.dependencies
        val restApi = dependencies.networkApi().renviNorRestApi()
        val networkApi = dependencies.networkApi()
        val coreComponent = scope.coreComponent
        val mocker = MainDependencies.instance().mocker()
        // Requests go through DemoSwitchingRestApi, which is given the demo-mode flag along with
        // both the regular and the auto-test REST APIs.
        val repository = RenviNorRepositoryImpl(
            DemoSwitchingRestApi(
                restApi,
                AutoTestRestApi(mocker, networkApi.renviNorRestApi()),
                coreComponent.demoMode
            )
        )
        val translationLoader = BrokerWithdrawTranslationLoader(dependencies.accountsApi(), coreComponent.resourceManager)
        // These casts assume the lazy initializer yields an EventTimer. Any other type throws
        // ClassCastException when the view model is built.
        val analytics = ResultAdapter(dependencies.analyticsApi(), scope.lazyEventTimer.value as EventTimer)
        val accountMapper = scope.cache
        val interactor = RenviNorInteractorImpl(
            repository,
            translationLoader,
            analytics,
            accountMapper,
            MoneyBalanceMapper()
        )
        val router = scope.createFacade()
        val brokerAppAnalytics = ResultAdapter(dependencies.analyticsApi(), scope.lazyEventTimer.value as EventTimer)
        return RenviNorViewModel(
            interactor,
            router,
            brokerAppAnalytics,
            dependencies.routingApi(),
            scope.lazyEventTimer.value as EventTimer,
            ResourceSuccessOperationMapper(
                coreComponent.resourceManager,
                MoneyFormatter(ComposeHelpers())
            ),
            WithdrawalStateValidatorImpl(coreComponent.resourceManager),
            WithdrawalStateMapperImpl(
                dependencies.accountsApi(),
                ResultAdapter(dependencies.analyticsApi(), scope.lazyEventTimer.value as EventTimer),
                AccountBalanceMapper(coreComponent.resourceManager, MoneyFormatter(ComposeHelpers())),
                MoneyFormatter(ComposeHelpers()),
                dependencies.settingsApi(),
                scope.lazyTooltipPrefs.value as BrokerOTCTooltipPreferences,
                accountMapper
            ),
            coreComponent.resourceManager,
            scope.lazyTooltipPrefs.value as BrokerOTCTooltipPreferences,
            accountMapper
        )
    }
}
