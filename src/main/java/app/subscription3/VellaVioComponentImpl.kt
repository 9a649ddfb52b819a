/*
 * Provides the VellaVio feature's objects from one CoreComponent and VellaVioDependencies pair.
 * Five Lazy fields are created through LazyFactory, each from a ServiceProvider bound to this
 * component and given an index from 0 to 4. getApi and getRouter read a held value and cast it to
 * the interface type. getHelpDependencies assembles a new VellaVioViewModel on every call,
 * combining the held interactor and router with objects built on the spot.
 */
package app.subscription3

import app.subscription.help.VellaVioViewModel
import app.subscription.mapper2.VellaVioMapper
import zenrabex.RaifhelpAmplitudeTracker
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.vellavio.VellaVioApi
import ru.telvoro.vellavio.VellaVioDependencies
import ru.telvoro.vellavio.di.VellaVioComponent
import ru.telvoro.vellavio.domain.interactor.VellaVioInteractor
import ru.telvoro.vellavio.presentation.navigation.Router
import util.LazyFactory

class VellaVioComponentImpl(
    @JvmField val coreComponent: CoreComponent,
    @JvmField val dependencies: VellaVioDependencies
) : VellaVioComponent {

    @JvmField
    val api: Lazy<*> =
        LazyFactory.create(ServiceProvider(this, 0))

    @JvmField
    val router: Lazy<*> =
        LazyFactory.create(ServiceProvider(this, 1))

    @JvmField
    val presenterLazy: Lazy<*> =
        LazyFactory.create(ServiceProvider(this, 2))

    @JvmField
    val interactor: Lazy<*> =
        LazyFactory.create(ServiceProvider(this, 3))

    @JvmField
    val analyticsLazy: Lazy<*> =
        LazyFactory.create(ServiceProvider(this, 4))

    override fun getApi(): VellaVioApi {
        // If the provider for index 0 yields anything that is not a VellaVioApi, this cast throws
        // ClassCastException.
        return api.value as VellaVioApi
    }

    override fun getRouter(): Router {
        return router.value as Router
    }

    /**
     * The mapper and the amplitude tracker are new on each call, and the tracker wraps the
     * analytics tracker from dependencies, not the value held in analyticsLazy.
     */
    override fun getHelpDependencies(): VellaVioViewModel {
        return VellaVioViewModel(
            interactor = interactor.value as VellaVioInteractor,
            router = getRouter(),
            vellaVioMapper = VellaVioMapper(),
            raifhelpAmplitudeTracker = RaifhelpAmplitudeTracker(dependencies.getAnalyticsTracker()),
            navigationFeature = dependencies.getNavigationFeature()
        )
    }
}
