/*
 * Builds the open-loan feature's object graph from a core component and the feature dependencies,
 * creating each collaborator lazily on first access and keeping it for the component's lifetime.
 * The main path runs through createPropositions: the view model gets the interactor, which reads
 * through the remote data source, which wraps the loan service over the core network service.
 * Because every field is lazy, declaration order doesn't matter (interactor names the data source
 * declared below it), and nothing is built until openLoanApi or createPropositions is first used.
 */
package app.dependencies

import app.bridge4.DependencyBridge
import openloan.proposals.OpenLoanPropositionsViewModel
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.openloan.OpenLoanApi
import ru.telvoro.openloan.OpenLoanDependencies
import ru.telvoro.openloan.di.OpenLoanComponent
import ru.telvoro.openloan.domain.interaction.OpenLoanPropositionsListInteractor
import ru.telvoro.openloan.presentation.model.OpenLoanPropositionsParams
import ru.telvoro.openloan.presentation.navigation.Router
import app.openloan.res.OpenLoanApiImpl

class OpenLoanComponentImpl(
    private val coreComponent: CoreComponent,
    private val dependencies: OpenLoanDependencies,
) : OpenLoanComponent {
    override val openLoanApi: OpenLoanApi by lazy { OpenLoanApiImpl(api = coreComponent) }

    /**
     * Plain core mapper, passed to the interactor and to the view model next to the feature mapper
     * below.
     */
    private val mapper: CoreMapper by lazy {
        CoreMapper()
    }
    private val navigation: Router by lazy {
        OpenLoanNavigation(navigator = coreComponent.navigator())
    }
    private val analytics: OpenLoanAnalytics by lazy {
        OpenLoanAnalytics(analytics = coreComponent.analyticsApi())
    }

    private val resources: OpenLoanResources by lazy {
        OpenLoanResources(resources = dependencies.getResourceProvider4())
    }

    /**
     * Typed as CoreMapper but built as OpenLoanMapperImpl with resources and formatters; the data
     * source and the view model both receive this same instance.
     */
    private val openLoanMapper: CoreMapper by lazy {
        OpenLoanMapperImpl(
            resourceProvider = resources,
            dateFormatter = dependencies.getDateFormatter6(),
            numberFormatter = dependencies.getNumberFormatter3(),
        )
    }
    private val interactor: OpenLoanPropositionsListInteractor by lazy {
        OpenLoanPropositionsListInteractor(
            dataSource = propositionsListListImpl,
            dateFormatter = dependencies.getDateFormatter6(),
            validator = coreComponent.validator(),
            cache = coreComponent.cache(),
            clock = dependencies.getClockProvider(),
            mapper = mapper
        )
    }

    private val propositionsListListImpl by lazy {
        PropositionsListRemoteDataSourceImpl(
            loanService = LoanService(
                serviceAdapter = ApiService(
                    networkService = coreComponent.networkService(),
                    logger = dependencies.getLoggerProvider()
                )
            ),
            mapper = openLoanMapper
        )
    }

    /**
     * Each call makes a new view model, while the interactor, router and mappers it receives are
     * shared by every view model from this component.
     */
    override fun createPropositions(
        params: OpenLoanPropositionsParams,
    ) = OpenLoanPropositionsViewModel(
        params,
        interactor,
        dependencies.getResourceProvider5(),
        dependencies.getClockProvider(),
        dependencies.getLoggerProvider(),
        navigation,
        openLoanMapper,
        mapper,
        DependencyBridge(dependencies.getCacheProvider()),
    )
}
