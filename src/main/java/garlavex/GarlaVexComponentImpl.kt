/*
 * Builds this feature's view models and event handler from a core component and feature
 * dependencies. Network API, router, repository, interactor and helpers are lazily created once
 * and shared by every object the factory methods return, while each factory call builds a new view
 * model. The repository is built on the api, and the payment interactor on the repository, so
 * first use of one triggers creation of the ones it needs.
 */
package garlavex

import accruals.byid.GarlaVexInteractorImpl
import garlavex.flow.GarlaVexEventHandler
import garlavex.flow.GarlaVexViewModel
import garlavex.flow.AccrualsByInnViewModel
import garlavex.flow.AccrualsForFnsViewModel
import app.accruals.mapping2.AccrualMapper
import app.accruals.mapping2.AccrualsDependencies2
import app.logging.DomainMapper
import mortgage.viewmodel.ViewModelHolder
import ru.telvoro.garlavex.GarlaVexApi
import ru.telvoro.garlavex.GarlaVexDependencies
import ru.telvoro.garlavex.BannersActions
import ru.telvoro.garlavex.di.GarlaVexComponent
import ru.telvoro.garlavex.domain.entity.GarlaVexParams
import ru.telvoro.garlavex.domain.interactor.GarlaVexInteractor
import ru.telvoro.garlavex.domain.repo.GarlaVexRepository
import ru.telvoro.garlavex.presentation.model.GarlaVexScreenParams
import ru.telvoro.garlavex.presentation.navigation.Router
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.core.mapper.CoreMapper

class GarlaVexComponentImpl(
  private val coreComponent: CoreComponent,
  private val deps: GarlaVexDependencies
) : GarlaVexComponent {

  /**
   * Read from deps on every access, not cached.
   */
  override val bannersActions: BannersActions
    get() = deps.bannersActions

  /**
   * The default lazy mode locks, so only one GarlaVexApi is made even if threads race on first
   * access.
   */
  override val api: GarlaVexApi by lazy {
    GarlaVexApi(coreComponent.networkManager)
  }

  override val router: Router by lazy {
    Router(deps.navController)
  }

  /**
   * Each call returns a new view model sharing the cached interactor, router and formatter with
   * any others.
   */
  override fun managementActions(params: GarlaVexParams): GarlaVexViewModel {
    return GarlaVexViewModel(
      ViewModelHolder(10),
      paymentInteractor,
      router,
      deps.resourceProvider,
      formatter,
      coreComponent.resourceManager,
      params,
      deps.coroutineScope
    )
  }

  override fun paymentComponent(id: String?, entryPoint: String): AccrualsForFnsViewModel {
    return AccrualsForFnsViewModel(
      coreComponent.viewStateStore,
      paymentInteractor,
      router,
      id,
      entryPoint,
      mapper,
      deps.resourceProvider
    )
  }

  /**
   * Unlike the other view models, this one gets a freshly built GarlaVexInteractorImpl per call
   * rather than the shared paymentInteractor, though it still uses the shared repository.
   */
  override fun screenComponent(params: GarlaVexScreenParams): AccrualsByInnViewModel {
    return AccrualsByInnViewModel(
      ViewModelHolder(10),
      GarlaVexInteractorImpl(
        garlaVexRepository,
        DomainMapper(7),
        deps.storage,
        coreComponent.viewStateStore
      ),
      router,
      deps.analytics,
      deps.resourceProvider,
      formatter,
      validator,
      params
    )
  }

  /**
   * The handler works on the repository directly, not through an interactor.
   */
  override fun paymentActions(): GarlaVexEventHandler {
    return GarlaVexEventHandler(
      garlaVexRepository,
      deps.coroutineScope,
      router
    )
  }

  /**
   * Created on first use by any factory method; it pulls in api, so the API object exists before
   * the repository is built.
   */
  private val garlaVexRepository: GarlaVexRepository by lazy {
    GarlaVexRepositoryImpl(
      api = api,
      localStorage = deps.storage,
      configStore = coreComponent.configStore,
      logger = coreComponent.logger
    )
  }

  /**
   * This single instance is passed to both GarlaVexViewModel and AccrualsForFnsViewModel, so any
   * state it holds is shared between them.
   */
  private val paymentInteractor: GarlaVexInteractor by lazy {
    AccrualsForFnsPaymentInteractorImpl(
      eventBroadcast = coreComponent.viewStateStore,
      repository = garlaVexRepository,
      resourceProvider = deps.resourceProvider
    )
  }

  private val mapper: CoreMapper by lazy {
    CoreMapper()
  }

  /**
   * Passed to AccrualsByInnViewModel as its validator argument.
   */
  private val validator: AccrualsDependencies2 by lazy {
    AccrualsDependencies2(
      commonCache = coreComponent.commonCache,
      logger = coreComponent.logger,
      resourceManager = coreComponent.resourceManager,
      configStore = coreComponent.configStore
    )
  }

  private val formatter: AccrualMapper by lazy {
    AccrualMapper(
      resources = deps.resourceProvider,
    )
  }
}
