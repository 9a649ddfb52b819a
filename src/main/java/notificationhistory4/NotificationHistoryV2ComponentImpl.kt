/*
 * Dependency component for notification history V2. It holds the core component and the feature
 * dependencies and keeps one lazily created provider per binding. Most providers wrap a
 * NotificationHistoryFactory built with this component and an integer id. The api property reads
 * the id-0 provider.
 */
package notificationhistory4

import app.loan2.DependencySupplier
import util.LazyFactory
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.notificationhistoryv2.NotificationHistoryV2Api
import ru.telvoro.notificationhistoryv2.NotificationHistoryV2Dependencies
import ru.telvoro.notificationhistoryv2.di.NotificationHistoryV2Component

class NotificationHistoryV2ComponentImpl(
    val coreComponent: CoreComponent,
    val deps: NotificationHistoryV2Dependencies
) : NotificationHistoryV2Component {

    val apiProvider = LazyFactory.factory0(NotificationHistoryFactory(impl = this, id = 0))
    val providerA2 = LazyFactory.factory0(NotificationHistoryFactory(impl = this, id = 4))
    val providerGetActionUseCase = LazyFactory.factory0(NotificationHistoryFactory(impl = this, id = 5))
    val providerDataTransformer = LazyFactory.factory0(NotificationHistoryFactory(impl = this, id = 6))
    val providerGetMviStoreUseCase = LazyFactory.factory0(NotificationHistoryFactory(impl = this, id = 7))
    val providerGetNextPageUseCase = LazyFactory.factory0(NotificationHistoryFactory(impl = this, id = 8))
    val providerDeleteMessageUseCase = LazyFactory.factory0(NotificationHistoryFactory(impl = this, id = 9))
    val providerGetMessagesUseCase = LazyFactory.factory0(NotificationHistoryFactory(impl = this, id = 10))
    val providerResourceManager = LazyFactory.factory0(NotificationHistoryFactory(impl = this, id = 1))
    val providerX2 = LazyFactory.factory0(NotificationHistoryFactory(impl = this, id = 2))
    /**
     * Unlike the providers around it, this one comes from DependencySupplier rather than
     * NotificationHistoryFactory.
     */
    val providerNotificationRepository = LazyFactory.factory0(DependencySupplier(indexer = 10))
    /**
     * Uses Kotlin's lazy instead of LazyFactory, so the factory runs at most once, on first
     * access, in the default synchronized mode.
     */
    val providerNotificationHistoryRepository = lazy(NotificationHistoryFactory(impl = this, id = 3))

    /**
     * Computed on every access from apiProvider.value and cast to the API type; the provider, not
     * this getter, decides whether the same instance is reused.
     */
    override val api: NotificationHistoryV2Api get() {
        return apiProvider.value as NotificationHistoryV2Api
    }
}
