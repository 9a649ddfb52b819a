/*
 * Builds the object graph for the dispute feature from the core component and the feature's
 * dependencies. Each shared object is created lazily by a factory function that receives this
 * component, so a factory can read other members of the component, and nothing is built until
 * something first asks for it. The API and router are cached the same way and handed out through
 * the interface getters. Each createDisputeScreen call builds a new ViewModel that shares the
 * cached repository, router, mappers and analytics handler but gets new instances of its lighter
 * helpers.
 */
package app.wellato

import app.factory12.EntityDtoSupplier
import app.dispute.TalbeNiaChecks
import app.dispute.TalbeNiaDeps
import app.dispute.mapping.TalbeNiaViewModel
import app.dispute.mapping.TransactionNotFoundEventHandler
import dispute.survey.DisputeSurveyAnswerMapper
import dispute.survey.DisputeSurveyMapper
import dispute.survey.MapperDependencies
import dispute.survey.ScreenParamsMapper
import talbenia.mapper.DisputableTransactionMapper
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.talbenia.TalbeNiaApi
import ru.telvoro.talbenia.TalbeNiaDependencies
import ru.telvoro.talbenia.di.TalbeNiaComponent
import ru.telvoro.talbenia.domain.repo.TalbeNiaRepository
import ru.telvoro.talbenia.infrastructure.UploadFileManager
import ru.telvoro.talbenia.infrastructure.analytics.DisputeAnalyticsEventHandler
import ru.telvoro.talbenia.presentation.mapper.DisputeSurveyExceptionMapper
import ru.telvoro.talbenia.presentation.mapper.DisputeSurveyInfoEntityMapper
import ru.telvoro.talbenia.presentation.mapper.DisputeUploadsExceptionMapper
import ru.telvoro.talbenia.presentation.model.TalbeNiaScreenParams
import ru.telvoro.talbenia.presentation.model.TalbeNiaStatusScreenParams
import ru.telvoro.talbenia.presentation.navigation.Router
import ru.telvoro.notification.NotificationInteractor

class TalbeNiaComponentImpl(
    private val coreComponent: CoreComponent,
    private val dependencies: TalbeNiaDependencies,
) : TalbeNiaComponent {

    override fun getTalbeNiaApi(): TalbeNiaApi = talbeNiaApiLazy.value
    /**
     * The lambda runs on first access, not during construction, so createTalbeNiaApi sees a fully
     * built component when it receives this.
     */
    private val talbeNiaApiLazy: Lazy<TalbeNiaApi> = lazy { createTalbeNiaApi(this) }

    override fun getRouter(): Router = routerLazy.value
    private val routerLazy: Lazy<Router> = lazy { createRouter(this) }

    private val repository: TalbeNiaRepository by lazy { createRepository(this) }

    private val dataProvider by lazy { createDataProvider(this) }

    private val dtoSupplier: EntityDtoSupplier by lazy { createDtoSupplier(this) }

    /**
     * Supplier that returns an empty list on every call.
     */
    private val fixedDtoSupplier: EntityDtoSupplier by lazy { EntityDtoSupplier { emptyList() } }

    /**
     * Both the API and the data provider are handed over as deferred accessors, so building the
     * mapper dependencies does not create either of them; each is resolved only when the mapper
     * invokes it.
     */
    private val mapperDependencies: MapperDependencies by lazy {
        createMapperDependencies(
            api = { getTalbeNiaApi() },
            dataProvider = ::dataProvider,
        )
    }

    /**
     * One handler is kept per component, so the status screen and every dispute screen report
     * through the same instance.
     */
    private val analyticsEventHandler: DisputeAnalyticsEventHandler by lazy {
        createAnalyticsEventHandler(this)
    }

    private val surveyInfoMapper: DisputeSurveyInfoEntityMapper by lazy { createSurveyInfoMapper(this) }

    private val surveyProvider by lazy { createSurveyProvider(this) }

    private val surveyExceptionMapper: DisputeSurveyExceptionMapper by lazy { createSurveyExceptionMapper(this) }

    private val uploadsExceptionMapper: DisputeUploadsExceptionMapper by lazy { createUploadsExceptionMapper(this) }

    private val uploadFileManager: UploadFileManager by lazy { createUploadFileManager(this) }

    /**
     * A new handler on each call, sharing the cached router and analytics handler.
     */
    override fun createStatusScreen(params: TalbeNiaStatusScreenParams): TransactionNotFoundEventHandler =
        TransactionNotFoundEventHandler(getRouter(), analyticsEventHandler)

    /**
     * The cached repository reaches the ViewModel both directly and through TalbeNiaChecks, so
     * both work on the same instance. The survey answer mapper, screen params mapper and
     * TalbeNiaDeps are created anew for each screen, while the survey mapper reads the settings
     * provider's settings at the moment the screen is built.
     */
    override fun createDisputeScreen(params: TalbeNiaScreenParams): TalbeNiaViewModel =
        TalbeNiaViewModel(
            params.talbeNia,
            getRouter(),
            repository,
            TalbeNiaChecks(repository, DisputableTransactionMapper()),
            surveyInfoMapper,
            DisputeSurveyAnswerMapper(),
            mapperDependencies,
            surveyExceptionMapper,
            uploadsExceptionMapper,
            analyticsEventHandler,
            uploadFileManager,
            dependencies.transactionsInteractor,
            TalbeNiaDeps(),
            ScreenParamsMapper(),
            DisputeSurveyMapper(dependencies.settingsProvider.settings),
            NotificationInteractor,
            coreComponent.resourceManager,
            coreComponent.featureToggles,
        )
}
