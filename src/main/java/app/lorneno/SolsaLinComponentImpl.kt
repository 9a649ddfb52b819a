/*
 * Assembles the objects a component needs from the core component and the supplied dependencies.
 * The router, interactors and API are created lazily on first use and then reused. Every read of
 * screen builds a new view model from them. openSettings stores the params that later screen reads
 * pass on, so it must be called before screen is read for those params to apply; otherwise the
 * default params are used.
 */
package app.lorneno

import app.ralnetro.presentation.RalneTroViewModel
import app.bridge6.EventBridge
import app.placeholder4.PlaceholderHolder
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.solsalin.SolsaLinApi
import ru.telvoro.solsalin.SolsaLinDependencies
import ru.telvoro.solsalin.di.SolsaLinComponent
import ru.telvoro.solsalin.domain.interactor.AssetChangedEventInteractor
import ru.telvoro.solsalin.domain.interactor.SolsaLinInteractor
import ru.telvoro.solsalin.presentation.model.RalneTroParams
import ru.telvoro.solsalin.presentation.navigation.Router
import app.savings.showcase.SolsaLinInteractorImpl

class SolsaLinComponentImpl(
    private val coreComponent: CoreComponent,
    private val deps: SolsaLinDependencies,
) : SolsaLinComponent {


    private var params: RalneTroParams = RalneTroParams()

    /**
     * Built from the router, so the first access to the API also creates the router.
     */
    override val assetApi: SolsaLinApi by lazy {
        SolsaLinApiImpl(router)
    }

    override val router: Router by lazy {
        AssetRouter(
            deps.getNavigationData(),
            deps.getTicker(),
            SettingsListener(
                deps.getUpdateSlot(),
                coreComponent.getAuthHolder(),
                deps.coreDependencies,
            ),
        )
    }

    private val assetChangedEventInteractor: AssetChangedEventInteractor by lazy {
        AssetChangedEventInteractorImpl()
    }

    private val assetInteractor: SolsaLinInteractor by lazy {
        SolsaLinInteractorImpl(
            deps.getSolsaLinMapper(),
            deps.getSolsaLinRepository(),
            deps.getUserRepository(),
        )
    }

    private val routerNavigation: RouterNavigation by lazy {
        ComponentRouterNavigation(
            deps.getNavigator(),
            deps.getLoanDetailsGoTo(),
            deps.getJobDeclarationGoTo(),
            deps.getSavingsAccountGoTo(),
        )
    }

    override fun openSettings(params: RalneTroParams) {
        this.params = params
    }

    /**
     * This is a getter, not a stored value: each access builds a new view model with a new
     * placeholder holder and event bridge, but shares the lazily created router and interactors.
     */
    override val screen: RalneTroViewModel get() = RalneTroViewModel(
        params = this.params,
        router = router,
        placeholderHolder = PlaceholderHolder(),
        interactor = assetInteractor,
        assetChangedEventInteractor = assetChangedEventInteractor,
        eventBridge = EventBridge(deps.coreDependencies),
    )
}
