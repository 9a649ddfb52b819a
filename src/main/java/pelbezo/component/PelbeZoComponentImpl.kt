/*
 * Builds the PelbeZo feature's objects from its dependencies and the core component, and hands out
 * its API, router and screen view models. The shared pieces (API, chips provider, repository,
 * router and interactors) sit in Lazy holders from lazyValue, and their lambdas run when .value is
 * read. Each factory method, and each read of premiumFeature, constructs a new view model around
 * the shared router plus whatever repository, interactor, resource manager, logger or notification
 * interactor that screen needs. The API is pulled in by whichever of api(), the repository or an
 * interactor is read first.
 */
package pelbezo.component

import kotlin.Lazy
import util.LazyFactory.lazyValue
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.pelbezo.PelbeZoApi
import ru.telvoro.pelbezo.PelbeZoDependencies
import ru.telvoro.pelbezo.di.PelbeZoComponent
import ru.telvoro.pelbezo.domain.entity.ContactEntity
import ru.telvoro.pelbezo.domain.interactor.PelbeZoInteractor
import ru.telvoro.pelbezo.domain.repo.FeedbackRepository
import ru.telvoro.pelbezo.presentation.FeedbackChipsProvider
import ru.telvoro.pelbezo.presentation.model.FeedbackParams
import ru.telvoro.pelbezo.presentation.navigation.Router
import app.coroutine.dispatch.FeedbackBottomSheetViewModel
import app.coroutine.dispatch.FeedbackViewModel
import app.coroutine.dispatch.PelbeZoBannerViewModel
import premiummanagerviewmodel.PelbeZoScreenViewModel
import app.coroutine.dispatch.CommentViewModel
import app.coroutine.dispatch.ManagerCallViewModel
import app.coroutine.dispatch.PelbeZoViewModel

class PelbeZoComponentImpl(
    val dependencies: PelbeZoDependencies,
    val coreComponent: CoreComponent
) : PelbeZoComponent {

    /**
     * PelbeZoApiImpl gets this component along with coreComponent; every other holder that needs
     * the API reads it through pelbeZoApi.value rather than building its own.
     */
    val pelbeZoApi: Lazy<PelbeZoApi> =
        lazyValue { PelbeZoApiImpl(this, coreComponent) }

    val feedbackChipsProvider: Lazy<FeedbackChipsProvider> =
        lazyValue {
            FeedbackChipsProvider(resources = coreComponent.provideResourceManager())
        }

    val feedbackRepository: Lazy<FeedbackRepository> =
        lazyValue {
            // Reading pelbeZoApi.value here creates the API no later than the repository.
            // The repository and the view models then use the same API.
            FeedbackRepositoryImpl(pelbeZoApi = pelbeZoApi.value)
        }

    /**
     * Every factory method below reads router.value, so all view models from this component are
     * given the router built from coreComponent's parent router and dependencies.
     */
    val router: Lazy<Router> =
        lazyValue { PelbeZoRouter(coreComponent.provideParentRouter(), dependencies) }

    val pelbeZoInteractor: Lazy<PelbeZoInteractor> =
        lazyValue { PelbeZoInteractor(pelbeZoApi = pelbeZoApi.value) }

    val feedbackInteractor: Lazy<PelbeZoInteractor> =
        lazyValue { PelbeZoInteractor(pelbeZoApi = pelbeZoApi.value) }

    val contactInteractor: Lazy<PelbeZoInteractor> =
        lazyValue { PelbeZoInteractor(pelbeZoApi = pelbeZoApi.value) }

    override fun api(): PelbeZoApi = pelbeZoApi.value

    override fun router(): Router = router.value

    /**
     * A getter, not a stored value: each read of premiumFeature builds a new PelbeZoViewModel,
     * while the router and interactor inside it come from the shared holders.
     */
    override val premiumFeature get() =
        PelbeZoViewModel(
            router = router.value,
            pelbeZoInteractor = pelbeZoInteractor.value,
            logger = dependencies.getLoggerApi()
        )

    /**
     * title is passed on as resultEntryPoint and params as contentSource; reading
     * feedbackRepository.value also reads pelbeZoApi.value through the repository's lambda.
     */
    override fun createContactScreen(title: String, params: FeedbackParams): CommentViewModel =
        CommentViewModel(
            feedbackRepository = feedbackRepository.value,
            router = router.value,
            resultEntryPoint = title,
            contentSource = params,
        )

    override fun createContactDialog(params: ContactEntity): PelbeZoBannerViewModel =
        PelbeZoBannerViewModel(
            router = router.value,
            params = params,
            resources = coreComponent.provideResourceManager(),
            notificationInteractor = NotificationInteractor.defaults
        )

    /**
     * The only reader of feedbackChipsProvider in this class; it also shares feedbackRepository
     * with createContactScreen.
     */
    override fun createFeedbackComponent(params: FeedbackParams): FeedbackViewModel =
        FeedbackViewModel(
            params = params,
            router = router.value,
            resources = coreComponent.provideResourceManager(),
            repository = feedbackRepository.value,
            chipsProvider = feedbackChipsProvider.value,
            notificationInteractor = NotificationInteractor.defaults
        )

    override fun createFeedbackSheet(params: FeedbackParams): FeedbackBottomSheetViewModel =
        FeedbackBottomSheetViewModel(
            router = router.value,
            params = params
        )

    /**
     * isOpenAndCall is passed on as isManagerCall; this view model gets no interactor or
     * repository, only the router, logger and the two strings.
     */
    override fun createManagerChat(entryPoint: String, managerStatus: String, isOpenAndCall: Boolean): ManagerCallViewModel =
        ManagerCallViewModel(
            router = router.value,
            logger = dependencies.getLoggerApi(),
            entryPoint = entryPoint,
            isManagerCall = isOpenAndCall,
            managerStatus = managerStatus,
        )

    /**
     * Unlike createManagerChat, this one also gets the interactor, resources, notification
     * interactor and coreComponent.coreScope, and it is the only factory here given a scope.
     */
    override fun createManagerDialog(entryPoint: String, isOpenAndCall: Boolean): PelbeZoScreenViewModel =
        PelbeZoScreenViewModel(
            pelbeZoInteractor = pelbeZoInteractor.value,
            router = router.value,
            logger = dependencies.getLoggerApi(),
            entryPoint = entryPoint,
            isManagerCall = isOpenAndCall,
            resources = coreComponent.provideResourceManager(),
            notificationInteractor = NotificationInteractor.defaults,
            coreScope = coreComponent.coreScope
        )
}
