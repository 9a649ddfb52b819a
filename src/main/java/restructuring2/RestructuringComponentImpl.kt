/*
 * Wires the restructuring feature. It holds lazy providers for the API, router, repository,
 * tracker and Amplitude logger, and factory methods that build screen view models. Each factory
 * call creates a new view model together with new mapper instances. The repository, router and
 * logger objects it passes in are read from the lazy holders. Reading the repository holder reads
 * the API holder, so the Retrofit-backed API comes from `coreComponent` through that path.
 * Everything else the screens need (PDF, analytics, session and accounts repositories, Amplitude
 * tracker) is pulled from `deps`.
 */
package restructuring2

import app.restructuring.faq.RestructuringFaqMapperImpl
import analytics15.AmplitudeEventLogger
import app.ui.pin.DelegatingHandler
import elvaria.DateInputMapper
import elvaria.RestructuringChangedMapper
import elvaria.RestructuringItemMapper
import elvaria.RestructuringOfferMapper
import elvaria.RestructuringReasonMapper
import elvaria.RestructuringSummaryMapper
import elvaria.StatusItemMapper
import util.LazyFactory
import restructuring.RestructuringAssistantViewModel
import restructuring.RestructuringBottomSheetViewModel
import restructuring.RestructuringFaqViewModel
import restructuring.RestructuringNothingFitsViewModel
import restructuring.RestructuringProgramsViewModel
import restructuring.mapper.RestructuringFlowMapper
import restructuring.mapper.RestructuringFooterMapper
import restructuring.mapping.RestructuringCardListMapper
import restructuring.mapping.RestructuringHeaderMapperHolder
import restructuring.mapping.RestructuringItemMapperHolder
import restructuring.mapping.RestructuringNoticeMapperHolder
import restructuring.mapping.RestructuringStatusMapper
import restructuring.mapping.RestructuringSummaryMapperHolder
import ru.telvoro.businessmodel.loan.LoanType
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.elvaria.RestructuringApi
import ru.telvoro.elvaria.RestructuringDependencies
import ru.telvoro.elvaria.di.RestructuringComponent
import ru.telvoro.elvaria.domain.repo.RestructuringRepository
import ru.telvoro.elvaria.presentation.model.RestructuringInformationModel
import ru.telvoro.elvaria.presentation.model.RestructuringParams
import ru.telvoro.elvaria.presentation.model.RestructuringProgramsParams
import ru.telvoro.elvaria.presentation.navigation.Router

/**
 * `coreComponent` supplies the Retrofit creator and the resource manager; `deps` supplies the
 * feature's outside services.
 */
internal class RestructuringComponentImpl(
    private val coreComponent: CoreComponent,
    private val deps: RestructuringDependencies
) : RestructuringComponent {

    /**
     * Each holder wraps one private create method. Readers take `.value` and cast it to the
     * concrete interface, so a create method returning another type would fail only at the point
     * of use.
     */
    private val apiLazy = LazyFactory.createLazy { createApi() }
    private val routerLazy = LazyFactory.createLazy { createRouter() }
    private val repositoryLazy = LazyFactory.createLazy { createRepository() }
    private val trackerLazy = LazyFactory.createLazy { createTracker() }
    private val resourceLazy = LazyFactory.createLazy { createResource() }

    override fun getRestructuringApi(): RestructuringApi {
        return apiLazy.value as RestructuringApi
    }

    override fun getRouter(): Router {
        return routerLazy.value as Router
    }

    /**
     * Returns the FAQ view model built from the product id, `gosNumber`, shared repository and
     * router, a new FAQ mapper, and the PDF dependency.
     */
    override fun createInformationModel(
        productId: String,
        gosNumber: String
    ): RestructuringFaqViewModel {
        return RestructuringFaqViewModel(
            productId = productId,
            gosNumber = gosNumber,
            repository = repositoryLazy.value as RestructuringRepository,
            mapper = RestructuringFaqMapperImpl(),
            router = getRouter(),
            restructuringPdf = deps.getPdf()
        )
    }

    /**
     * Needs nothing from the holders except the router; the information model is passed through
     * unchanged.
     */
    override fun createSuccessScreen(model: RestructuringInformationModel): RestructuringBottomSheetViewModel {
        return RestructuringBottomSheetViewModel(
            router = getRouter(),
            model = model
        )
    }

    override fun createFaqScreen(params: RestructuringParams): RestructuringAssistantViewModel {
        // The flow mapper gets six sub-mappers. Five are built on their own
        // `RestructuringItemMapper` from `createDependencies`, each with its own footer mapper.
        // The status mapper uses `StatusItemMapper` instead.
        return RestructuringAssistantViewModel(
            params = params,
            repository = repositoryLazy.value as RestructuringRepository,
            flowMapper = RestructuringFlowMapper(
                offerItemMapper = RestructuringItemMapperHolder(
                    plDataMapper = createDependencies(),
                    footerMapper = RestructuringFooterMapper()
                ),
                settlementMapper = RestructuringHeaderMapperHolder(
                    plDataMapper = createDependencies(),
                    footerMapper = RestructuringFooterMapper()
                ),
                cardsMapper = RestructuringCardListMapper(
                    plDataMapper = createDependencies(),
                    footerMapper = RestructuringFooterMapper()
                ),
                detailsMapper = RestructuringSummaryMapperHolder(
                    plDataMapper = createDependencies(),
                    footerMapper = RestructuringFooterMapper()
                ),
                restrictionsMapper = RestructuringNoticeMapperHolder(
                    plDataMapper = createDependencies(),
                    footerMapper = RestructuringFooterMapper()
                ),
                statusItemMapper = RestructuringStatusMapper(
                    statusMapper = StatusItemMapper(),
                    footerMapper = RestructuringFooterMapper(),
                )
            ),
            router = getRouter(),
            fieldMapper = DelegatingHandler(23),
            manager = coreComponent.resourceManager,
            analytics = deps.getAnalytics(),
            notificationInteractor = NotificationInteractor.defaults,
            amplitudeLogger = resourceLazy.value as AmplitudeEventLogger,
            pdf = deps.getPdf()
        )
    }

    /**
     * The ids and loan subtype are passed straight through by name; the card list mapper is built
     * fresh for this screen.
     */
    override fun createProgramsScreen(
        productId: String,
        id: String,
        gosNumber: String,
        subType: LoanType
    ): RestructuringNothingFitsViewModel {
        return RestructuringNothingFitsViewModel(
            productId = productId,
            gosNumber = gosNumber,
            id = id,
            subType = subType,
            repository = repositoryLazy.value as RestructuringRepository,
            plDataMapper = RestructuringCardListMapper(
                plDataMapper = createDependencies(),
                footerMapper = RestructuringFooterMapper()
            ),
            router = getRouter(),
            notificationInteractor = NotificationInteractor.defaults,
            manager = coreComponent.resourceManager,
            amplitudeLogger = resourceLazy.value as AmplitudeEventLogger,
            pdf = deps.getPdf()
        )
    }

    override fun createRestructuringScreen(
        productId: String,
        id: String,
        gosNumber: String,
        subType: LoanType
    ): RestructuringProgramsViewModel {
        // `RestructuringProgramsParams` takes its values by position in the order productId,
        // subType, id, gosNumber. This differs from the method's parameter order, so the argument
        // order here must match that constructor.
        return RestructuringProgramsViewModel(
            params = RestructuringProgramsParams(productId, subType, id, gosNumber),
            repository = repositoryLazy.value as RestructuringRepository,
            plDataMapper = RestructuringCardListMapper(
                plDataMapper = createDependencies(),
                footerMapper = RestructuringFooterMapper()
            ),
            statusMapper = RestructuringStatusMapper(
                statusMapper = StatusItemMapper(),
                footerMapper = RestructuringFooterMapper()
            ),
            router = getRouter(),
            notificationInteractor = NotificationInteractor.defaults,
            manager = coreComponent.resourceManager,
            amplitudeLogger = resourceLazy.value as AmplitudeEventLogger,
            pdf = deps.getPdf()
        )
    }

    private fun createApi(): RestructuringApi {
        // The API implementation is produced by the core Retrofit creator for the
        // `RestructuringApi` interface.
        return coreComponent.getRetrofitCreator(RestructuringApi::class)
    }

    private fun createRepository(): RestructuringRepository {
        // Reading `apiLazy` here means the first repository access also triggers API creation.
        return RestructuringRepositoryImpl(
            api = apiLazy.value as RestructuringApi,
            impl = deps.getSessionRepository(),
            accountsRepo = deps.getAccountsRepo(),
        )
    }

    private fun createRouter(): Router {
        return RestructuringRouterImpl()
    }

    private fun createTracker(): RestructuringTracker {
        // The tracker is built only from the analytics dependency.
        return RestructuringTrackerImpl(deps.getAnalytics())
    }

    private fun createResource(): AmplitudeEventLogger {
        // The Amplitude tracker from `deps` is created with the restructuring event mapper. The
        // resulting logger is the value passed as `amplitudeLogger` to three of the view models.
        return AmplitudeEventLogger(
            amplitude = deps.getAmplitudeTracker().createTracker(
                eventMapper = RestructuringAmplitudeMapper()
            )
        )
    }

    companion object {

        /**
         * Builds a new item mapper on every call with no shared state, so each sub-mapper above
         * receives its own instance.
         */
        private fun createDependencies(): RestructuringItemMapper {
            return RestructuringItemMapper(
                fieldMapper = DateInputMapper(DelegatingHandler(23)),
                changedMapper = RestructuringChangedMapper(),
                reasonMapper = RestructuringReasonMapper(),
                offerMapper = RestructuringOfferMapper(),
                summaryMapper = RestructuringSummaryMapper(),
                statusMapper = StatusItemMapper(),
            )
        }
    }

}
