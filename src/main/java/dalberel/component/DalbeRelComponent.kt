/*
 * Builds the broker onboarding view models and module services from one BrokerOnboardingGraph.
 * Most factories take the router, interactor, shared data, analytics and error handler from
 * graph.module. They take app-level actions from graph.dependencies and the resource manager from
 * graph.core. Each call builds a new view model. router(), onboardingSharedData() and
 * dalbeRelApi() instead use the module passed to the constructor, so their results match the
 * factories' only when that module is the same instance as graph.module. The main view model is
 * the one object not built per call: it comes from the graph's lazy holder.
 */
package dalberel.component

import veltevik.DalbeRelApiImpl
import brokermapper.AccountStatusMapper
import brokermapper.ValidationMessageMapper
import brokermodel.ScreenMode
import dalberel.DalbeRelModuleImpl
import brokerviewmodel.AccountStatusViewModel
import dalberel.presentation.viewmodel.DalbeRelInProgressViewModel
import brokerviewmodel.BrokerScreenViewModel
import dalberel.presentation.viewmodel.ClosingStateViewModel
import brokerviewmodel.MainViewModel
import brokerviewmodel.MessagesViewModel
import brokerviewmodel.OnboardingConfigViewModel
import dalberel.presentation.viewmodel.OnboardingFinalStepViewModel
import dalberel.presentation.viewmodel.TariffSelectViewModel
import dalberel.presentation.viewmodel.ValidationAlertViewModel
import graph.BrokerOnboardingGraph
import graphfunction.GraphFunction
import modulefunction.ModuleFunction
import resourcefunction.ResourceFunction

import ru.telvoro.dalberel.DalbeRelApi
import ru.telvoro.dalberel.DalbeRelDependencies
import ru.telvoro.dalberel.di.graph.ModuleGraph
import ru.telvoro.dalberel.di.module.DalbeRelModule
import ru.telvoro.dalberel.di.module.ViewModelsModule
import ru.telvoro.dalberel.domain.entity.AccountValidateEntity
import ru.telvoro.dalberel.domain.entity.BrokerAccountState
import ru.telvoro.dalberel.infrastructure.analytics.broker.amplitude.DalbeRelAmplitudeAnalytics
import ru.telvoro.dalberel.presentation.model.OnboardingSharedData
import ru.telvoro.dalberel.presentation.navigation.Router
import ru.telvoro.businessmodel.broker.BrokerScreen
import ru.telvoro.core.di.CoreComponent

/**
 * Graph for the broker onboarding module. Members of DalbeRelDependencies and
 * CoreComponent are delegated to the given instances. The view model factories instead read
 * graph.module, graph.dependencies and graph.core and cast each one, so a graph holding other
 * types fails with ClassCastException on the first request.
 */
class DalbeRelComponent(
    val dependencies: DalbeRelDependencies,
    val core: CoreComponent,
    val module: DalbeRelModuleImpl,
    val graph: BrokerOnboardingGraph
) : ModuleGraph, DalbeRelDependencies by dependencies, CoreComponent by core, DalbeRelModule,
    ViewModelsModule {

    /**
     * Returns a new TariffSelectViewModel on each call, and key is passed through unchanged,
     * including null. The module and dependency casts are done once into locals, so the nine
     * constructor arguments reuse them instead of casting again.
     */
    override fun tariffSelectViewModel(key: String?): TariffSelectViewModel {
        val graphModule = graph.module as DalbeRelModuleImpl
        val graphDependencies = graph.dependencies as DalbeRelDependencies
        return TariffSelectViewModel(
            key,
            graphModule.sharedData(),
            graphModule.router(),
            graphModule.interactor(),
            graphDependencies.configActions(),
            graphDependencies.errorLogActions(),
            graphModule.amplitudeAnalytics(),
            graphModule.errorHandler(),
            graphDependencies.tariffActions()
        )
    }

    /**
     * The view model receives mode before screen, the reverse of this method's parameter order,
     * and screen may be null. Here the resource manager is wrapped in a ResourceFunction rather
     * than passed directly as the other factories do.
     */
    override fun brokerScreenViewModel(screen: BrokerScreen?, mode: ScreenMode): BrokerScreenViewModel {
        val graphModule = graph.module as DalbeRelModuleImpl
        return BrokerScreenViewModel(
            mode,
            screen,
            graphModule.router(),
            (graph.dependencies as DalbeRelDependencies).appUpdateActions(),
            ResourceFunction(7, (graph.core as CoreComponent).resourceManager()),
            graphModule.onboardingTracker()
        )
    }

    /**
     * The closing state passed in is handed to the view model as is; everything else comes from
     * the graph.
     */
    override fun closingStateViewModel(state: BrokerAccountState): ClosingStateViewModel {
        val graphModule = graph.module as DalbeRelModuleImpl
        return ClosingStateViewModel(
            state,
            graphModule.interactor(),
            (graph.dependencies as DalbeRelDependencies).errorLogActions(),
            (graph.core as CoreComponent).resourceManager(),
            graphModule.router()
        )
    }

    /**
     * Each call builds a new API object whose two ModuleFunction arguments wrap the constructor's
     * module, not graph.module, each with a different index.
     */
    override fun dalbeRelApi(): DalbeRelApi =
        DalbeRelApiImpl(ModuleFunction(module, 9), ModuleFunction(module, 10))

    /**
     * Reads the constructor's module; the view model factories take their router from graph.module
     * instead.
     */
    override fun router(): Router = module.router()

    /**
     * Unlike the other factories, the resource manager comes from graphModule.coreComponent rather
     * than graph.core. The mapper therefore resolves its strings through the module's own core
     * component.
     */
    override fun validationAlertViewModel(data: AccountValidateEntity): ValidationAlertViewModel {
        val graphModule = graph.module as DalbeRelModuleImpl
        val mapper = ValidationMessageMapper(graphModule.coreComponent.resourceManager())
        val router = graphModule.router()
        val analytics: DalbeRelAmplitudeAnalytics = graphModule.amplitudeAnalytics()
        return ValidationAlertViewModel(data, mapper, analytics, router)
    }

    /**
     * Returns the graph's shared instance: the Lazy creates it on first access and later calls get
     * the same object. Both the holder and its value are cast, so a wrong type fails with
     * ClassCastException on access rather than at construction.
     */
    override fun getMainViewModel(): MainViewModel =
        (graph.mainViewModelLazy as Lazy<*>).value as MainViewModel

    override fun onboardingFinalStepViewModel(): OnboardingFinalStepViewModel {
        val graphModule = graph.module as DalbeRelModuleImpl
        return OnboardingFinalStepViewModel(graphModule.router(), graphModule.onboardingTracker())
    }

    /**
     * Returns the same object the factories pass as shared data only when the constructor's module
     * and graph.module are one instance.
     */
    override fun onboardingSharedData(): OnboardingSharedData = module.sharedData()

    /**
     * Receives the same sharedData() result as the tariff and account status view models when
     * graph.module returns one instance per call, which lets state set on one screen be read on
     * another.
     */
    override fun inProgressViewModel(): DalbeRelInProgressViewModel {
        val graphModule = graph.module as DalbeRelModuleImpl
        return DalbeRelInProgressViewModel(
            graphModule.sharedData(),
            graphModule.router(),
            (graph.core as CoreComponent).resourceManager(),
            graphModule.amplitudeAnalytics(),
            graphModule.interactor(),
            graphModule.errorHandler()
        )
    }

    /**
     * Wraps the graph itself, not this component, in a GraphFunction exposed as a one-argument
     * function with unchecked input and result types.
     */
    override fun viewModelFactory(): Function1<*, *> = GraphFunction(graph, 28)

    /**
     * Casts each graph part inline instead of through locals, since each is used only once.
     */
    override fun messagesViewModel(): MessagesViewModel =
        MessagesViewModel(
            (graph.module as DalbeRelModuleImpl).router(),
            (graph.dependencies as DalbeRelDependencies).messagesActions(),
            (graph.core as CoreComponent).resourceManager()
        )

    /**
     * A fresh AccountStatusMapper is created for each view model rather than taken from the graph.
     */
    override fun accountStatusViewModel(): AccountStatusViewModel {
        val graphModule = graph.module as DalbeRelModuleImpl
        return AccountStatusViewModel(
            graphModule.sharedData(),
            graphModule.interactor(),
            graphModule.router(),
            graphModule.errorHandler(),
            graphModule.amplitudeAnalytics(),
            AccountStatusMapper()
        )
    }

    /**
     * Combines config, messages and error log actions from the dependencies with the module's
     * router, interactor and analytics.
     */
    override fun onboardingConfigViewModel(): OnboardingConfigViewModel {
        val graphModule = graph.module as DalbeRelModuleImpl
        val graphDependencies = graph.dependencies as DalbeRelDependencies
        return OnboardingConfigViewModel(
            graphModule.router(),
            graphDependencies.configActions(),
            graphModule.interactor(),
            graphDependencies.messagesActions(),
            graphDependencies.errorLogActions(),
            graphModule.amplitudeAnalytics()
        )
    }
}
