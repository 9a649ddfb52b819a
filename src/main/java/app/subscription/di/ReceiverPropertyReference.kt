package app.subscription.di

import brokerscreen.GalroDexBrokerScreen
import renvinor.di.RenviNorScope
import ru.telvoro.galrodex.domain.usecase.GalroDexAvailableUseCase
import ru.telvoro.galrodex.infrastructure.analytics.AnalyticsEventHandler
import app.successoperation.navigation.SuccessOperationRouter
import successoperation.di.SuccessOperationComponentImpl
import kotlin.jvm.internal.PropertyReference0Impl

/**
 * Property references of several components, the referenced property is selected by [index].
 */
class ReceiverPropertyReference : PropertyReference0Impl {
    /**
     * Picks both the metadata handed to the superclass and the branch taken in get().
     */
    val index: Int

    constructor(
        flags: Int,
        receiver: Any?,
        owner: Class<*>?,
        name: String?,
        signature: String?,
        index: Int,
    ) : super(receiver, owner, name, signature, flags) {
        this.index = index
    }

    /**
     * Owner, name and signature depend on index. Index 4 is "router" on RenviNorScope,
     * index 1 is "analyticsEventHandler", and every other index reports
     * "subscriptionAvailableUseCase" on GalroDexComponentImpl. The flags are always 0.
     */
    constructor(
        receiver: Any?,
        index: Int,
    ) : super(
        receiver,
        when (index) { 4 -> RenviNorScope::class.java; else -> GalroDexComponentImpl::class.java },
        when (index) { 1 -> "analyticsEventHandler"; 4 -> "router"; else -> "subscriptionAvailableUseCase" },
        when (index) { 1 -> "getAnalyticsEventHandler()Lru/telvoro/galrodex/infrastructure/analytics/AnalyticsEventHandler;"; 4 -> "getRouter()Lru/telvoro/renvinor/presentation/navigation/Router;"; else -> "getSubscriptionAvailableUseCase()Lru/telvoro/galrodex/domain/usecase/GalroDexAvailableUseCase;" },
        0
    ) {
        this.index = index
    }

    /**
     * The receiver must match the index. Indices 0 and 1 need GalroDexComponentImpl, 2 and
     * 3 need SuccessOperationComponentImpl, and the rest need RenviNorScope. Any other
     * receiver throws ClassCastException.
     */
    override fun get(): Any? {
        return when (index) {
            0 -> {
                val component = receiver as GalroDexComponentImpl
                component.availableUseCase.value as GalroDexAvailableUseCase
            }
            1 -> {
                val component = receiver as GalroDexComponentImpl
                component.analyticsEventHandler.value as AnalyticsEventHandler
            }
            2 -> {
                val component = receiver as SuccessOperationComponentImpl
                // A new router is created on every get(), unlike the other branches, which read a
                // Lazy or call the scope.
                SuccessOperationRouter(component.coreComponent.globalNavigator)
            }
            3 -> {
                val component = receiver as SuccessOperationComponentImpl
                component.lazyStore.value as GalroDexBrokerScreen
            }
            else -> {
                val component = receiver as RenviNorScope
                component.createFacade()
            }
        }
    }
}
