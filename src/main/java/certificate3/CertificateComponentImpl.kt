/*
 * Builds the certificate feature's view models and exposes its API and router. The API client,
 * router and interactor are lazy per component instance: each is created on first use and then
 * shared by every view model built here. The interactor's first use also creates the API. Each
 * factory method returns a new view model with new mapper objects, so mappers and session memory
 * are not shared between screens. No call order is needed, since the lazy fields build themselves
 * on demand.
 */
package certificate3

import app.certificate.CertificateCategoryMapper
import app.certificate.DeliveryOrderMapper
import app.certificate.OrderedCertificateMapper
import app.icons.TordeFenIconMapper
import app.mappers.TypeToIconMapper
import certificate.viewmodel.CertificateFilesViewModel
import certificate.viewmodel.CertificateOrderViewModel
import certificate.viewmodel.CertificateViewModel
import certificate.viewmodel.ReferencesViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import ru.telvoro.businessmodel.certificate.CertificateEntryPointType
import ru.telvoro.brarivia.CertificateApi
import ru.telvoro.brarivia.CertificateDependencies
import ru.telvoro.brarivia.FeedbackActions
import ru.telvoro.brarivia.di.CertificateComponent
import ru.telvoro.brarivia.domain.interactor.CertificateInteractor
import ru.telvoro.brarivia.presentation.navigation.Router
import ru.telvoro.core.di.CoreComponent
import session.memory.SessionMemoryHolder

class CertificateComponentImpl(
    private val coreComponent: CoreComponent,
    private val dependencies: CertificateDependencies,
    private val unreadCountFlow: MutableStateFlow<Int>
) : CertificateComponent {
    /**
     * Built from the dependencies' client on first access; later calls return the same instance.
     */
    private val api: CertificateApi by lazy { CertificateApiProvider(dependencies.getClient()).get() }
    private val router: Router by lazy { CertificateRouterImpl(dependencies.getRouter()) }
    /**
     * Wraps the lazy api, so creating the interactor also creates the api if nothing has asked for
     * it yet.
     */
    private val interactor: CertificateInteractor by lazy { Certificate2InteractorImpl(api) }
    private val feedbackLazy by lazy {
        CertificateFeedbackLazy(dependencies.getNetworkFactory() as NetworkAnalyticsFactory)
    }

    private val resourceManager by lazy { coreComponent.resourceManager }

    override fun getCertificateApi(): CertificateApi = api
    override fun getRouter(): Router = router
    /**
     * Read from the dependencies on each call rather than cached.
     */
    override fun getFeedbackActions(): FeedbackActions = dependencies.getFeedbackActions()

    /**
     * Each call builds a fresh order view model over the shared interactor and router.
     */
    override fun getCertificateFlow(): CertificateOrderViewModel {
        return CertificateOrderViewModel(
            interactor = interactor,
            router = router,
            certificateMapper = OrderedCertificateMapper(
                TypeToIconMapper(1),
                coreComponent.resourceManager
            )
        )
    }

    /**
     * The files list is passed on as given; nothing here copies or filters it.
     */
    override fun createCategoryScreen(
        files: List<Certificate2CategoryFileItem>
    ): CertificateFilesViewModel {
        return CertificateFilesViewModel(
            files = files,
            router = router,
            dispatchers = dependencies.getDispatchers(),
            resourceManager = coreComponent.resourceManager,
            preferences = dependencies.getPreferences()
        )
    }

    /**
     * creditType, entryPointType and a possibly null referencesName are passed unchanged to the
     * new view model.
     */
    override fun createWelteZa(
        creditType: Int,
        entryPointType: CertificateEntryPointType,
        referencesName: String?
    ): ReferencesViewModel {
        return ReferencesViewModel(
            creditType = creditType,
            referencesName = referencesName,
            interactor = interactor,
            router = router,
            resources = dependencies.getResources(),
            resourceManager = coreComponent.resourceManager,
            entryPointType = entryPointType
        )
    }

    /**
     * A new SessionMemoryHolder is created on each call, so session memory belongs to the returned
     * view model rather than to the component.
     */
    override fun getCertificateFeature(): CertificateViewModel {
        return CertificateViewModel(
            interactor = interactor,
            categoryMapper = CertificateCategoryMapper(TypeToIconMapper(1)),
            router = router,
            certificateMapper = OrderedCertificateMapper(
                TypeToIconMapper(1),
                coreComponent.resourceManager
            ),

            deliveryOrderMapper = DeliveryOrderMapper(
                coreComponent.resourceManager
            ),
            notificationActions = dependencies.getClock(),
            resourceManager = coreComponent.resourceManager,
            feedbackActions = dependencies.getFeedbackActions(),
            sessionMemory = SessionMemoryHolder(coreComponent.coroutineDispatchers),
            iconMapper = TordeFenIconMapper(24)

        )
    }
}
