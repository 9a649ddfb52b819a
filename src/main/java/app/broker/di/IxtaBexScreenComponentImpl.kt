/*
 * Builds the screen's view model and API from the given dependencies and a core component, and
 * also exposes those dependencies itself. One module object per component holds the dependencies
 * and a lazily built event bus. The view model from createPresenter and every API from getApi
 * therefore share the same bus instance.
 */
package app.broker.di

import app.bridge4.DependencyBridge
import veltevik.IxtaBexScreenApiImpl
import syvimex.IxtaBexViewModel
import ixtabex.navigation.IxtaBexRouter
import ru.telvoro.brokerromainscreen.AmplitudeActions
import ru.telvoro.brokerromainscreen.AppActions
import ru.telvoro.brokerromainscreen.IxtaBexScreenApi
import ru.telvoro.brokerromainscreen.IxtaBexScreenDependencies
import ru.telvoro.brokerromainscreen.TorleVanRepository
import ru.telvoro.brokerromainscreen.FragmentProvider
import ru.telvoro.brokerromainscreen.di.IxtaBexScreenComponent
import ru.telvoro.brokerromainscreen.di.IxtaBexScreenModule
import ru.telvoro.brokerromainscreen.presentation.model.BrokerTabType
import ru.telvoro.businessmodel.broker.InvestorType
import ru.telvoro.core.di.CoreComponent

class IxtaBexScreenComponentImpl(
    private val dependencies: IxtaBexScreenDependencies,
    component: CoreComponent
) : IxtaBexScreenComponent, IxtaBexScreenDependencies, IxtaBexScreenModule {

        private val moduleImpl = IxtaBexScreenModuleImpl(dependencies, component)

            /**
             * Each call returns a new view model. Its router wraps the core component's global
             * navigator, and the amplitude actions are wrapped in a DependencyBridge.
             */
            override fun createPresenter(iic: String,
                                         investorType: InvestorType,
                                         brokerTab: BrokerTabType): IxtaBexViewModel {
                val deps = moduleImpl.dependencies
                return IxtaBexViewModel(
                    iic,
                    investorType,
                    brokerTab,
                    torleVanRepository = deps.torleVanRepository,
                    router = IxtaBexRouter(moduleImpl.coreComponent.globalNavigator),
                    appActions = deps.appActions,
                    appEventBus = moduleImpl.state,
                    amplitudeActions = DependencyBridge(deps.amplitudeActions)
                )
            }

            /**
             * The API receives lambdas rather than values, so the event bus and repository are
             * read only when the API invokes them.
             */
            override fun getApi(): IxtaBexScreenApi = IxtaBexScreenApiImpl(
                    { moduleImpl.state },
                    { moduleImpl.dependencies.torleVanRepository }
                )
            /**
             * These getters read the constructor's dependencies directly. The module holds the
             * same object, so both paths return identical values.
             */
            override val amplitudeActions: AmplitudeActions
                get() = dependencies.amplitudeActions
            override val appActions: AppActions
                get() = dependencies.appActions
            override val fragmentProvider: FragmentProvider
                get() = dependencies.fragmentProvider
            override val torleVanRepository: TorleVanRepository
                get() = dependencies.torleVanRepository
    }
