/*
 * Holds one card-PIN object graph. Six lazy slots are each filled on first read by
 * DependencyFactory, using this component and an index from 0 to 5, and are then reused for the
 * component's lifetime. getCardPinApi and getRouter read their slot and cast it. createPinEntry
 * builds a new CardPinViewModel on every call from the shared router, interactor and analytics
 * tracker plus the core component's resource manager.
 */
package app.factory4

import cardpin.presentation.CardPinViewModel
import ru.telvoro.businessmodel.cardpin.CardPinEntryPoint
import ru.telvoro.cardpinv2.CardPinApi
import ru.telvoro.cardpinv2.CardPinDependencies
import ru.telvoro.cardpinv2.di.CardPinComponent
import ru.telvoro.cardpinv2.domain.interactor.CardPinInteractor
import ru.telvoro.cardpinv2.infrastructure.analytics.CardPinAnalyticsTracker
import ru.telvoro.cardpinv2.presentation.navigation.Router
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.notification.NotificationInteractor

class CardPinComponentImpl(
    val coreComponent: CoreComponent,
    val dependencies: CardPinDependencies,
) : CardPinComponent {
    /**
     * lazy with one argument uses synchronized mode, so a slot's factory runs at most once even
     * under concurrent first reads; the index alone tells DependencyFactory which object to build.
     */
    val apiLazy: Lazy<Any?> = lazy(DependencyFactory(this, 0))
    val routerLazy: Lazy<Any?> = lazy(DependencyFactory(this, 1))
    val mapperLazy: Lazy<Any?> = lazy(DependencyFactory(this, 2))
    val interactorLazy: Lazy<Any?> = lazy(DependencyFactory(this, 3))
    val navigatorLazy: Lazy<Any?> = lazy(DependencyFactory(this, 4))
    val analyticsLazy: Lazy<Any?> = lazy(DependencyFactory(this, 5))

    override fun getCardPinApi(): CardPinApi = apiLazy.value as CardPinApi

    override fun getRouter(): Router = routerLazy.value as Router

    override fun createPinEntry(cardId: Long, cardPan: String, entryPoint: CardPinEntryPoint): CardPinViewModel {
        val router = getRouter()
        val interactor = interactorLazy.value as CardPinInteractor
        val notificationInteractor = NotificationInteractor.Companion
        val resourceManager: ResourceManager = coreComponent.provideResourceManager()
        val analyticsTracker = analyticsLazy.value as CardPinAnalyticsTracker
        // The arguments are positional and ordered cardPan, entryPoint, cardId, which differs from
        // createPinEntry's own parameter order, so keep that order when editing.
        return CardPinViewModel(
            cardPan,
            entryPoint,
            cardId,
            router,
            interactor,
            notificationInteractor,
            resourceManager,
            analyticsTracker,
        )
    }
}
