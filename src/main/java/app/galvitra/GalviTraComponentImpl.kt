/*
 * Builds the rename feature's objects on demand from a CoreComponent and the feature's
 * GalviTraV2Dependencies. Every collaborator is a lazy property, so nothing is created until
 * createRenameScreen or renameApi is first read. The first screen request pulls in a chain: the
 * interactor needs renameApi's repository and the mapper, the mapper needs the widget view model's
 * widgetModel, and that view model needs the router, which needs the resource manager. After that,
 * every view model this component returns shares the same interactor, router, resource manager and
 * analytics tracker instances.
 */
package app.galvitra

import galvitra.presentation.GalviTraViewModel
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.productrenamev2.GalviTraV2Api
import ru.telvoro.productrenamev2.GalviTraV2Dependencies
import ru.telvoro.productrenamev2.di.GalviTraComponent
import ru.telvoro.productrenamev2.domain.entity.ProductToRenameEntity
import ru.telvoro.productrenamev2.domain.interactor.GalviTraInteractor
import ru.telvoro.productrenamev2.infrastructure.AnalyticsTracker
import ru.telvoro.productrenamev2.presentation.navigation.Router
import melvilio.GalviTraApiImpl

/**
 * Компонент для переименования продукта
 * @param coreComponent -> CoreComponent.
 * @param galviTraDependencies -> GalviTraV2Dependencies
 */
class GalviTraComponentImpl(
    val coreComponent: CoreComponent,
    val galviTraDependencies: GalviTraV2Dependencies
) : GalviTraComponent {

    /**
     * Api модуля GalviTra
     */
    override val renameApi: GalviTraV2Api by lazy {
        // Created on first access. Building galviTraInteractor reads renameRepository from
        // it, so that also builds the API.
        GalviTraApiImpl(coreComponent.appDependencies, galviTraDependencies)
    }

    /**
     * One router instance is shared by the widget view model and every rename screen view model,
     * so navigation from both goes through the same navigator.
     */
    private val router: Router by lazy {
        GalviTraRouter(
            navigator = galviTraDependencies.navigator,
            resourceManager = resourceManager
        )
    }

    private val renameWidgetViewModel: GalviTraWidgetViewModel by lazy {
        GalviTraWidgetViewModel(router)
    }

    /**
     * Reading this builds renameApi, the mapper, the widget view model and the router if they do
     * not exist yet. The resulting interactor is reused by all screens created later.
     */
    private val galviTraInteractor: GalviTraInteractor by lazy {
        GalviTraInteractor(
            renameRepository = renameApi.renameRepository,
            renameMapper = renameMapper,
            fastopenRepository = galviTraDependencies.fastopenRepository
        )
    }

    /**
     * The mapper receives the widgetModel of the shared widget view model, so building the mapper
     * also creates that view model and, through it, the router.
     */
    private val renameMapper: GalviTraMapper by lazy {
        GalviTraMapper(
            resourceManager = resourceManager,
            galviTraModel = renameWidgetViewModel.widgetModel
        )
    }

    /**
     * Resources come from the core component rather than the feature dependencies; the router and
     * the mapper both read them through this property.
     */
    private val resourceManager: ResourceManager by lazy {
        coreComponent.resourceManager
    }

    private val analyticsTracker: AnalyticsTracker by lazy {
        GalviTraAnalyticsTracker()
    }

    /**
     * Создать экран для переименования
     */
    override fun createRenameScreen(productToRenameEntity: ProductToRenameEntity): GalviTraViewModel {
        // A new view model is made on every call, while its interactor, router, resource manager
        // and tracker are the component's shared lazy instances. NotificationInteractor is passed
        // by its name rather than taken from the dependencies.
        return GalviTraViewModel(
            productToRename = productToRenameEntity,
            interactor = galviTraInteractor,
            notificationInteractor = NotificationInteractor,
            resourceManager = resourceManager,
            analyticsTracker = analyticsTracker,
            router = router
        )
    }
}
