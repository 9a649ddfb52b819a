/*
 * Builds the dependencies and view models of a DI component from the core component and the
 * supplied dependencies. Six shared objects are created lazily, each by a GarteRoFactory given
 * this component and an index, and are cast to their concrete types where used. The view model
 * properties are getters, so every read constructs a new view model wired to the same router,
 * analytics, repository and interactor.
 */
package app.zenrorix.component

import app.forms.ui2.AppMessageMapper
import util.LazyFactory
import app.holder.ComposeHelpers
import app.holder.MoneyFormatter
import app.gartero.RepositHeaderMapper
import repositmappers.RepositOnboardingMapper
import app.gartero.RepositStateMapper
import app.broker.notes.GarteRoViewModel
import app.broker.notes.RepositDisableWarningViewModel
import app.broker.notes.RepositOnboardingViewModel
import ru.telvoro.gartero.GarteRoApi
import ru.telvoro.gartero.GarteRoDependencies
import ru.telvoro.gartero.di.GarteRoComponent
import ru.telvoro.gartero.domain.interactor.DisableRepositInteractor
import ru.telvoro.gartero.domain.repo.GarteRoRepository
import ru.telvoro.gartero.infrastructure.analytics.GarteRoAmplitudeAnalytics
import ru.telvoro.gartero.presentation.model.warning.RepositDisableWarningState
import ru.telvoro.gartero.presentation.navigation.Router
import ru.telvoro.core.di.CoreComponent

class GarteRoComponentImpl(
    private val coreComponent: CoreComponent,
    private val deps: GarteRoDependencies,
) : GarteRoComponent {

    // the index tells the initializer which dependency it builds
    private val apiLazy by LazyFactory.createLazy(GarteRoFactory(this, 0))
    /**
     * The router from index 1 is shared by all three view models this component builds.
     */
    private val router by LazyFactory.createLazy(GarteRoFactory(this, 1))
    private val repository by LazyFactory.createLazy(GarteRoFactory(this, 2))
    private val mapper by LazyFactory.createLazy(GarteRoFactory(this, 3))
    private val analytics by LazyFactory.createLazy(GarteRoFactory(this, 4))
    /**
     * Unlike the others, this uses Kotlin's lazy directly with the factory as its initializer, so
     * it is built once, on first read, under lazy's default synchronization.
     */
    private val disableRepositInteractor by lazy(GarteRoFactory(this, 5))

    /**
     * The cast only holds while index 0 of GarteRoFactory builds a GarteRoApi; a
     * mismatched index fails here with a ClassCastException on first use.
     */
    override val api: GarteRoApi get() = apiLazy as GarteRoApi

    /**
     * Each read yields a new onboarding view model with fresh message mappers; the router and
     * analytics casts depend on factory indices 1 and 4.
     */
    override val repositService: RepositOnboardingViewModel get() =
        RepositOnboardingViewModel(
            router = router as Router,
            brokerDependencies = deps.getBrokerDependencies(),
            repositOnboardingMapper = RepositOnboardingMapper(
                safetyMapper = AppMessageMapper(),
                howItWorkMapper = AppMessageMapper(),
                faqMapper = AppMessageMapper(),
            ),
            garteRoAnalytics = analytics as GarteRoAmplitudeAnalytics,
        )

    /**
     * The cast relies on initializer index 2 building a GarteRoRepository.
     */
    override fun getRepository(): GarteRoRepository = repository as GarteRoRepository

    /**
     * Built on every read; the repository comes through getRepository, and the session store is
     * requested from deps twice, once for the state mapper and once for the view model.
     */
    override val repositUseCase: GarteRoViewModel get() =
        GarteRoViewModel(
            router = router as Router,
            garteRoRepository = getRepository(),
            resourceManager = coreComponent.resourceManager,
            repositStateMapper = RepositStateMapper(
                statementMapper = AppMessageMapper(),
                warningMapper = AppMessageMapper(),
                tellsMapper = AppMessageMapper(),
                headerMapper = RepositHeaderMapper(
                    moneyFormatter = MoneyFormatter(ComposeHelpers()),
                    headerWarningMapper = AppMessageMapper(),
                ),
                faqMapper = AppMessageMapper(),
                sessionHolder = deps.provideSessionStore(),
            ),
            brokerDependencies = deps.getBrokerDependencies(),
            garteRoAnalytics = analytics as GarteRoAmplitudeAnalytics,
            sessionStore = deps.provideSessionStore(),
            disableRepositInteractor = disableRepositInteractor as DisableRepositInteractor,
        )

    /**
     * The interactor here is the same lazily built index 5 instance that repositUseCase receives,
     * so both view models share it.
     */
    override fun createDisableWarning(initialState: RepositDisableWarningState): RepositDisableWarningViewModel =
        RepositDisableWarningViewModel(
            initialState = initialState,
            router = router as Router,
            interactor = disableRepositInteractor as DisableRepositInteractor,
            resourceManager = coreComponent.resourceManager,
        )

}
