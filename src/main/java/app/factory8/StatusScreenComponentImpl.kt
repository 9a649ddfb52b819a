package app.factory8

import app.status.StatusScreenViewModel
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.core.exception.UnknownStatusData
import ru.telvoro.statusscreen.StatusScreenApi
import ru.telvoro.statusscreen.StatusScreenDependencies
import ru.telvoro.statusscreen.di.StatusScreenComponent
import ru.telvoro.statusscreen.presentation.navigation.Router

class StatusScreenComponentImpl(
    private val coreComponent: CoreComponent,
    private val deps: StatusScreenDependencies,
) : StatusScreenComponent {

    override fun statusScreenApi(): StatusScreenApi = apiLazy.value

    /**
     * A new view model is built on every call, but router() returns one lazily built instance, so
     * all of these view models share it.
     */
    override fun createStatusScreen(arg: UnknownStatusData): StatusScreenViewModel =
        StatusScreenViewModel(
            arg,
            router,
        )

    override val router: Router get() = routerLazy.value

    /**
     * Built on first request rather than in the constructor. Later calls return the same API.
     */
    private val apiLazy: Lazy<StatusScreenApi> = lazy {
        statusScreenApi {
            deps(deps)
            coreComponent(coreComponent)
        }
    }

    private val routerLazy: Lazy<Router> = lazy {
        router {
            navigator(deps.navigator())
            productWebActions(deps.productWebActions())
            actions(deps.actions())
            exchangeReceiving(deps.exchangeReceiving())
            operationDetails(deps.operationDetails())
        }
    }
}
