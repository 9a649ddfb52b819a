/*
 * Holds the special offers module's dependencies as values resolved through factories and exposes
 * the API and a view model built from them. Each field wraps a factory that receives this
 * component and an index, and the component's methods read the held value and cast it to the type
 * they need. Values are typed Any, so a factory that yields the wrong type fails only at the cast,
 * with a ClassCastException.
 */
package app.specialoffers.factory

import app.coroutines.dispatch.EridCopyViewModel
import common.di.SharedProviders
import util.LazyFactory
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.specialoffers.SpecialOffersApi
import ru.telvoro.specialoffers.SpecialOffersDependencies
import ru.telvoro.specialoffers.di.SpecialOffersComponent
import ru.telvoro.specialoffers.presentation.navigation.Router

class SpecialOffersComponentImpl(
    @JvmField val coreComponent: CoreComponent,
    @JvmField val deps: SpecialOffersDependencies,
) : SpecialOffersComponent {

    /**
     * Indexes do not follow declaration order, so each field's index must stay paired with the
     * factory's numbering. Otherwise the field would hold a different dependency.
     */
    @JvmField val specialOffersApi: Lazy<Any> = LazyFactory.create(SpecialOffersFactory(this, 0))
    @JvmField val router: Lazy<Any> = LazyFactory.create(SpecialOffersFactory(this, 6))
    @JvmField val eridRepository: Lazy<Any> = LazyFactory.create(SpecialOffersFactory(this, 7))
    @JvmField val restApi: Lazy<Any> = LazyFactory.create(SpecialOffersFactory(this, 8))
    @JvmField val mockRestApi: Lazy<Any> = LazyFactory.create(SpecialOffersFactory(this, 9))
    @JvmField val demoRestApi: Lazy<Any> = LazyFactory.create(SpecialOffersFactory(this, 10))
    @JvmField val offersRepository: Lazy<Any> = LazyFactory.create(SpecialOffersFactory(this, 11))
    /**
     * dateProvider comes from SharedProviders, not SpecialOffersFactory, so its index counts in a
     * separate numbering.
     */
    @JvmField val dateProvider: Lazy<Any> = LazyFactory.create(SharedProviders(5))
    @JvmField val offersInteractor: Lazy<Any> = LazyFactory.create(SpecialOffersFactory(this, 1))
    @JvmField val analytics: Lazy<Any> = LazyFactory.create(SpecialOffersFactory(this, 2))
    @JvmField val deeplinkHandler: Lazy<Any> = LazyFactory.create(SpecialOffersFactory(this, 3))
    @JvmField val offersMapper: Lazy<Any> = LazyFactory.create(SpecialOffersFactory(this, 4))
    @JvmField val offersCache: Lazy<Any> = LazyFactory.create(SpecialOffersFactory(this, 5))

    override fun specialOffersApi(): SpecialOffersApi {
        return specialOffersApi.value as SpecialOffersApi
    }

    /**
     * Returns a new view model on every call, while the router behind it is the one shared through
     * the router field.
     */
    override fun createEridCopyViewModel(): EridCopyViewModel {
        val currentRouter = router.value as Router
        return EridCopyViewModel(
            resourceManager = coreComponent.resourceManager,
            notificationInteractor = NotificationInteractor.Companion,
            router = currentRouter,
        )
    }
}
