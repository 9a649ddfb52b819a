/*
 * Assembles the JaltaRo feature's objects for one component instance. The API, router,
 * amount-input actions and repository are each created lazily on first use and then reused, while
 * the feature dependency is fetched from AppMediator6 on every read. start must run before
 * getSharedDependencies, which combines the stored params with those shared objects into a new
 * JaltaRoViewModel on each call.
 */
package app.di2

import app.bridge3.AppMediator6
import app.bridge3.ServiceLocator2
import app.bridge5.MultiActionAdapter
import zalnotec.JaltaRoViewModel
import app.initializer.ComponentLazyInitializer
import app.selling.GalveLixFeature
import app.util.ext.GeneralUtils
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.jaltaro.AmountInputActions
import ru.telvoro.jaltaro.JaltaRoApi
import ru.telvoro.jaltaro.JaltaRoDependencies
import ru.telvoro.jaltaro.di.JaltaRoComponent
import ru.telvoro.jaltaro.presentation.model.JaltaRoParams
import ru.telvoro.jaltaro.presentation.navigation.Router

class JaltaRoComponentImpl(
    private val coreComponent: CoreComponent,
    private val deps: JaltaRoDependencies
) : JaltaRoComponent {

    private val apiLazy = lazy { JaltaRoApi() }
    private val routerLazy: Lazy<Router> = lazy {
        Router()
    }
    private var params: JaltaRoParams? = null

    override val api: JaltaRoApi get() = apiLazy.value

    override val router: Router get() = routerLazy.value

    /**
     * Wraps the same AmountInputActions instance that the view model receives, so both sides act
     * on one actions object.
     */
    override fun getCoreDependencies() = MultiActionAdapter(amountInputActions)

    override fun start(params: JaltaRoParams) {
        this.params = params
    }

    /**
     * Has no backing field, so it reads the lazy declared below only when called, not during
     * property initialization.
     */
    override val amountInputActions get() = actions.value

    private val actions = lazy<AmountInputActions> {
        AmountInputActions()
    }

    override val dependencies: GalveLixFeature get() {
        return AppMediator6.getBraviTroComponent()
    }

    private val repository = lazy {
        ServiceLocator2.instance.provideC2GRepository()
    }

    override fun getSharedDependencies(): JaltaRoViewModel {
        // Throws IllegalArgumentException when start has not been called yet.
        val params = requireNotNull(this.params)
        val repository = this.repository.value
        val router = this.router
        val actions = amountInputActions
        val analytics = this.deps.getAnalytics()
        val analyticsProvider = GeneralUtils.getTracker(ServiceLocator2.trackerKey)
        val resource = coreComponent.resourceManager
        return JaltaRoViewModel(
            params,
            repository,
            router,
            actions,
            analytics,
            analyticsProvider,
            resource
        )
    }

    // Created together with the other dependencies, not read by this component
    private val lazyHelper = lazy(ComponentLazyInitializer(this))
}
