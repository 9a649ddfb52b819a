/*
 * Builds the feedback feature's view models from dependencies that are resolved lazily through
 * coreComponent. Each Lazy field injects one instance on its first read and returns that instance
 * on every later read. The factory methods combine the shared router, repository and storage with
 * per-call arguments, and createChipsView and createWidget also build a new FeedbackRepositoryImpl
 * through createFeedbackInteractor. ComponentPropertyReference reads feedbackDataStorage.value and
 * getRouter() from this class.
 */
package app.core.factory

import app.delivery2.EntityMapper
import app.feedback2.FeedbackRepositoryImpl
import feedback.viewmodel.CommentViewModel
import feedback.viewmodel.FeedbackViewModel
import feedback.viewmodel.FeedbackWidgetViewModel
import ru.telvoro.businessmodel.feedback.FeedbackColorsType
import ru.telvoro.businessmodel.feedback.FeedbackWidgetType
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.feedback.FeedbackApi
import ru.telvoro.feedback.FeedbackDependencies
import ru.telvoro.feedback.data.network.api.RestApi
import ru.telvoro.feedback.di.FeedbackComponent
import ru.telvoro.feedback.domain.repo.RefreshFeedbackRepository
import ru.telvoro.feedback.infrastructure.datastorage.FeedbackDataStorage
import ru.telvoro.feedback.presentation.navigation.Router

class FeedbackComponentImpl(
    val coreComponent: CoreComponent,
    val deps: FeedbackDependencies,
) : FeedbackComponent {

    val api: Lazy<FeedbackApi> = lazy { coreComponent.inject() }

    val routerLazy: Lazy<Router> = lazy { coreComponent.inject() }

    override fun getFeedbackApi() = api.value

    /**
     * Every view model built here receives this same cached Router instance.
     */
    override fun getRouter(): Router = routerLazy.value

    /**
     * Returns a new CommentViewModel on each call, which shares the cached refresh repository with
     * createChipsView.
     */
    override fun createSurvey(
        title: String
    ) = CommentViewModel(
        feedbackRepository = refreshFeedbackRepository.value,
        router = getRouter(),
        title = title
    )

    override fun createChipsView(
        ratingScore: Int,
        surveyId: String,
        feedbackColorsType: FeedbackColorsType,
    ): FeedbackViewModel {
        return FeedbackViewModel(
            feedbackRepository = refreshFeedbackRepository.value,
            interactor = createFeedbackInteractor(),
            router = getRouter(),
            rating = ratingScore,
            surveyId = surveyId,
            colorsType = feedbackColorsType
        )
    }

    /**
     * onClosed may be null and is passed through unchanged; the view model shares the cached
     * feedbackDataStorage with every interactor this class builds.
     */
    override fun createWidget(
        feedbackWidgetType: FeedbackWidgetType,
        onClosed: (() -> Unit)?,
        feedbackColorsType: FeedbackColorsType,
    ) = FeedbackWidgetViewModel(
        router = getRouter(),
        feedbackDataStorage = feedbackDataStorage.value,
        interactor = createFeedbackInteractor(),
        type = feedbackWidgetType,
        onClosed = onClosed,
        colorsType = feedbackColorsType
    )

    /**
     * Declared after the methods that read it, which is harmless: the lambda runs only on the
     * first value read, and that happens after construction has finished.
     */
    val feedbackDataStorage: Lazy<FeedbackDataStorage> = lazy { coreComponent.inject() }

    val refreshFeedbackRepository: Lazy<RefreshFeedbackRepository> = lazy { coreComponent.inject() }

    val restApi: Lazy<RestApi> = lazy { coreComponent.inject() }

    /**
     * Despite its name, this builds a new FeedbackRepositoryImpl on every call, so a chips view
     * and a widget never share one. Every instance shares the cached restApi and
     * feedbackDataStorage, and deps.getNetworkClient() is called again each time.
     */
    fun createFeedbackInteractor(): FeedbackRepositoryImpl {
        return FeedbackRepositoryImpl(
            apiFeedback = restApi.value,
            feedbackDataStorage = feedbackDataStorage.value,
            networkClient = deps.getNetworkClient(),
            entityMapper = EntityMapper(22)
        )
    }
}
