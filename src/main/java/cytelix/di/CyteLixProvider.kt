/*
 * Builds each dependency object of CyteLixComponentImpl, one branch of invoke per id, from the
 * component's coreComponent, its deps and other component members. Objects that need a shared
 * member, such as the REST API, a repository, the data cache or a mapper, read it through the
 * component's Lazy property value rather than constructing it here. A few inputs come from
 * component methods instead: getMelnoVoInteractor and createDateTimeFormatter. Ids 0 through 16
 * each have their own branch, and any other id falls through to the last one.
 */
package cytelix.di

import app.actions.DependencyPropertyRef
import app.adapters.DelegatingAdapter
import app.analytics4.ShsAnalytics
import app.cache.impl.DataCacheImpl
import app.defender.GalteMexInteractorImpl
import app.defender.MelnoVoInteractorImpl
import app.defender.TransactionConfirmInteractorImpl
import app.domain.usecase.CyteLixInteractorImpl
import app.melvonor.AmountLimitBuilder
import app.melvonor.DefenderApplicationMapper
import app.melvonor.ProtectedClientApplicationMapper
import app.navigation.Router
import app.operations2.AgreementRequestVerificationMapper
import app.operations2.AmountChangeSuccessStateMapper
import app.operations2.OperationTypeDescriptionProvider
import app.operations2.TransactionConfirmUiMapperImpl
import app.operations2.TransactionInfoMapper
import app.operations2.TransactionMapperDependencies
import app.pool.CacheValidityAuditorImpl
import app.service.DemoModeInvocationHandler
import app.cytelix.ClientApplicationStatuses
import app.ralsadex.CyteLixMockRestApi
import app.cytelix.repo.ContactsRepositoryImpl
import app.cytelix.repo.CyteLixRepositoryImpl
import app.ui.resources.CyteLixApiImpl
import java.lang.reflect.Proxy
import java.time.Clock
import ru.telvoro.cache.data.cache.DataCache
import ru.telvoro.cytelix.data.network.api.RestApi
import ru.telvoro.cytelix.data.repo.ContactsRepository
import ru.telvoro.cytelix.data.repo.GalteMexRepository
import ru.telvoro.cytelix.data.repo.GalteMexRepositoryImpl
import ru.telvoro.cytelix.domain.repo.CyteLixRepository

/**
 * Builds the lazily held members of CyteLixComponentImpl; id selects the object. Every call
 * constructs new instances. Members of the component are read through their Lazy values, so
 * building one object first builds any member it reads that has not been created yet.
 */
class CyteLixProvider(
    val component: CyteLixComponentImpl,
    val id: Int,
) : () -> Any {
    /**
     * Returns Any, so each caller must cast the result. Ids outside 0–16, including negative ones,
     * all build AgreementRequestVerificationMapper.
     */
    public override operator fun invoke(): Any {
        when (this.id) {
            0 -> {
                val component: CyteLixComponentImpl = this.component
                // CyteLixApiImpl gets two references to the component tagged 19 and 20 instead of
                // built objects, so this branch constructs nothing beyond the references and the
                // impl.
                val firstRef: DependencyPropertyRef = DependencyPropertyRef(component, 19)
                val secondRef: DependencyPropertyRef = DependencyPropertyRef(component, 20)
                val impl: CyteLixApiImpl = CyteLixApiImpl(firstRef, secondRef)
                return impl
            }
            1 -> {
                // The resource manager comes straight from coreComponent, and no Lazy member is
                // read, so this branch never triggers another branch.
                val resourceManager = this.component.coreComponent.getResourceManager()
                val provider: OperationTypeDescriptionProvider =
                    OperationTypeDescriptionProvider(resourceManager)
                return provider
            }
            2 -> {
                val component: CyteLixComponentImpl = this.component
                val coreComponent = component.coreComponent
                val globalNavigator = coreComponent.getGlobalNavigator()
                val context = coreComponent.getContext()
                val deps = component.deps
                val configFeature = deps.getConfigFeature()
                val resourcesFeature = deps.getResourcesFeature()
                val navigationFeature = deps.getNavigationFeature()
                // All five Router arguments are fetched from coreComponent and deps at call time,
                // so each router gets whatever those getters return when it is built.
                val router: Router = Router(
                    globalNavigator,
                    context,
                    configFeature,
                    resourcesFeature,
                    navigationFeature
                )

                return router
            }
            3 -> {
                val component: CyteLixComponentImpl = this.component
                // This cast throws ClassCastException if the restApi Lazy holds anything that does
                // not implement RestApi.
                val restApi: RestApi = component.restApi.value as RestApi
                // Both application mappers and this AmountLimitBuilder belong to this repository
                // alone; branch 9 builds its own AmountLimitBuilder from the same profile feature.
                val defenderMapper: DefenderApplicationMapper = DefenderApplicationMapper()
                val clientMapper: ProtectedClientApplicationMapper = ProtectedClientApplicationMapper()
                val exceptionMapper = component.coreComponent.getCoreExceptionMapper()
                val amountLimitBuilder: AmountLimitBuilder =
                    AmountLimitBuilder(component.deps.getProfileFeature())

                val repository: CyteLixRepositoryImpl = CyteLixRepositoryImpl(
                    restApi,
                    defenderMapper,
                    clientMapper,
                    exceptionMapper,
                    amountLimitBuilder
                )

                return repository
            }
            4 -> {
                val component: CyteLixComponentImpl = this.component
                // Inputs come from three sources: two Lazy members, the component's
                // getMelnoVoInteractor method and deps. ClientApplicationStatuses is the only
                // input created here, with no arguments.
                val cyteLixRepository: CyteLixRepository =
                    component.cyteLixRepository.value as CyteLixRepository
                val statuses: ClientApplicationStatuses = ClientApplicationStatuses()
                val contactsRepository: ContactsRepository =
                    component.contactsRepository.value as ContactsRepository
                // Branches 4 and 7 both take the interactor from getMelnoVoInteractor, so whether
                // they share one instance depends on that method. Branch 8 constructs
                // MelnoVoInteractorImpl directly from the repository.
                val melnoVoInteractor = component.getMelnoVoInteractor()
                val deepLinkFeature = component.deps.getDeepLinkFeature()

                val interactor: CyteLixInteractorImpl = CyteLixInteractorImpl(
                    cyteLixRepository,
                    statuses,
                    contactsRepository,
                    melnoVoInteractor,
                    deepLinkFeature
                )

                return interactor
            }
            5 -> {
                val component: CyteLixComponentImpl = this.component
                val coreComponent = component.coreComponent
                val demoMode = coreComponent.getDemoMode()
                val deps = component.deps
                // getRestApi is called twice on the OTP feature, once for the mock and once for
                // the real API. If the feature returns a new object per call, the two are
                // different instances.
                val otpRestApi = deps.getOtpFeature().getRestApi()
                val deepLinkNavigator = coreComponent.getDeepLinkNavigator()
                // Every RestApi method called on the proxy goes to
                // DemoModeInvocationHandler.invoke, which holds demoMode, the mock and the real
                // API. Nothing in this branch picks between the mock and the real API.
                val mock: CyteLixMockRestApi = CyteLixMockRestApi(otpRestApi, deepLinkNavigator)
                val api = deps.getOtpFeature().getRestApi()

                // The API is exposed through a proxy handled by the demo mode handler
                val proxy: RestApi =
                    Proxy.newProxyInstance(
                        RestApi::class.java.classLoader,
                        arrayOf<Class<*>>(RestApi::class.java),
                        DemoModeInvocationHandler(demoMode, mock, api)
                    ) as RestApi

                // The returned proxy implements only RestApi, defined through RestApi's class
                // loader, so casting it to any other interface fails.
                return proxy
            }
            6 -> {
                val component: CyteLixComponentImpl = this.component
                val resourceManager = component.coreComponent.getResourceManager()
                val profileFeature = component.deps.getProfileFeature()

                val mapper: AmountChangeSuccessStateMapper =
                    AmountChangeSuccessStateMapper(resourceManager, profileFeature)

                return mapper
            }
            7 -> {
                val component: CyteLixComponentImpl = this.component
                // The repository comes through the galteMexRepository Lazy, and the cast requires
                // that value to be a GalteMexRepository.
                val repository: GalteMexRepository =
                    component.galteMexRepository.value as GalteMexRepository
                val networkFeature = component.deps.getNetworkFeature()
                val melnoVoInteractor = component.getMelnoVoInteractor()

                val interactor: GalteMexInteractorImpl =
                    GalteMexInteractorImpl(
                        repository,
                        networkFeature,
                        melnoVoInteractor
                    )

                return interactor
            }
            8 -> {
                val repository: CyteLixRepository =
                    this.component.cyteLixRepository.value as CyteLixRepository

                val interactor: MelnoVoInteractorImpl =
                    MelnoVoInteractorImpl(repository)

                return interactor
            }
            9 -> {
                val component: CyteLixComponentImpl = this.component
                val restApi: RestApi = component.restApi.value as RestApi
                val exceptionMapper = component.coreComponent.getCoreExceptionMapper()
                // The cache is read through the dataCache Lazy, so this repository gets the same
                // object as any other reader of dataCache.value. The AmountLimitBuilder below is
                // new for each call.
                val dataCache: DataCache = component.dataCache.value as DataCache
                val amountLimitBuilder: AmountLimitBuilder =
                    AmountLimitBuilder(component.deps.getProfileFeature())

                val repository: GalteMexRepositoryImpl =
                    GalteMexRepositoryImpl(
                        restApi,
                        exceptionMapper,
                        dataCache,
                        amountLimitBuilder
                    )

                return repository
            }
            10 -> {
                // Contacts depend only on the storage feature; no network or cache member is
                // involved.
                val storageFeature = this.component.deps.getStorageFeature()
                val repository: ContactsRepositoryImpl =
                    ContactsRepositoryImpl(storageFeature)

                return repository
            }
            11 -> {
                val context = this.component.coreComponent.getContext()
                // The data store is an extension property declared on the component's companion
                val dataStore = with(CyteLixComponentImpl) { context.dataStore }

                // The store is wrapped in DelegatingAdapter before it reaches DataCacheImpl. The
                // auditor is built with the fixed argument 25, so every cache from this branch
                // uses it.
                val cache: DataCacheImpl =
                    DataCacheImpl(
                        DelegatingAdapter(dataStore),
                        CacheValidityAuditorImpl(25)
                    )

                return cache
            }
            12 -> {
                val component: CyteLixComponentImpl = this.component
                val transactionInfoMapper: TransactionInfoMapper =
                    component.transactionInfoMapper.value as TransactionInfoMapper
                val resourceManager = component.coreComponent.getResourceManager()
                // Clock.systemDefaultZone captures the default zone when this branch runs, so
                // these dependencies do not see a later change to the system zone. The instant
                // still advances.
                val systemDefaultZone: Clock = Clock.systemDefaultZone()
                val profileFeature = component.deps.getProfileFeature()

                // The info mapper is taken through the transactionInfoMapper Lazy rather than
                // built here, although branch 13 constructs that same type.
                val dependencies: TransactionMapperDependencies =
                    TransactionMapperDependencies(
                        transactionInfoMapper,
                        resourceManager,
                        systemDefaultZone,
                        profileFeature
                    )

                return dependencies
            }
            13 -> {
                val component: CyteLixComponentImpl = this.component
                val resourceManager = component.coreComponent.getResourceManager()
                // Branches 13 and 15 each make their own createDateTimeFormatter call; no
                // formatter is passed between the two mappers here.
                val dateTimeFormatter = component.createDateTimeFormatter()

                val mapper: TransactionInfoMapper =
                    TransactionInfoMapper(
                        resourceManager,
                        dateTimeFormatter
                    )

                return mapper
            }
            14 -> {
                val component: CyteLixComponentImpl = this.component
                val contactsRepository: ContactsRepository =
                    component.contactsRepository.value as ContactsRepository
                val cyteLixRepository: CyteLixRepository =
                    component.cyteLixRepository.value as CyteLixRepository

                val interactor: TransactionConfirmInteractorImpl =
                    TransactionConfirmInteractorImpl(
                        contactsRepository,
                        cyteLixRepository
                    )

                return interactor
            }
            15 -> {
                val component: CyteLixComponentImpl = this.component
                val resourceManager = component.coreComponent.getResourceManager()
                val dateTimeFormatter = component.createDateTimeFormatter()

                val mapper: TransactionConfirmUiMapperImpl =
                    TransactionConfirmUiMapperImpl(
                        resourceManager,
                        dateTimeFormatter
                    )

                return mapper
            }
            16 -> {
                val notificationFeature = this.component.deps.getNotificationFeature()

                val analytics: ShsAnalytics = ShsAnalytics(notificationFeature)
                return analytics
            }
            else -> {
                // Reached for 17 and for any other unmatched id. The description provider is read
                // through the operationTypeDescriptionProvider Lazy, while branch 1 constructs
                // that type directly.
                val component: CyteLixComponentImpl = this.component
                val profileFeature = component.deps.getProfileFeature()
                val resourceManager = component.coreComponent.getResourceManager()
                val operationTypeDescriptionProvider: OperationTypeDescriptionProvider =
                    component.operationTypeDescriptionProvider.value as OperationTypeDescriptionProvider

                val mapper: AgreementRequestVerificationMapper =
                    AgreementRequestVerificationMapper(
                        operationTypeDescriptionProvider,
                        resourceManager,
                        profileFeature
                    )

                return mapper
            }
        }
    }
}
