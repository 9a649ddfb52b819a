/*
 * Assembles the card-order feature's objects from a core component and the feature dependencies.
 * Shared objects (the API, the router, the storage value and the two repositories) are held in
 * lazies, each built from a ProviderFactory given this component and its own index, so each one is
 * created on first use and then reused. The two view-model getters instead build a fresh instance
 * on every call, wiring in those shared lazies together with the core resource manager and objects
 * taken from deps.
 */
package app.di.cardorder

import addresscard.suggest.AddressViewModel
import addresscard.suggest.IntervalsViewModel
import analytics13.CardFormAnalytics
import app.address3.AddressSuggestionMapper
import app.address3.ClientManagerHolder
import app.autotest.MockInterceptor
import app.melderix.di.FormViewModelInitializer
import util.LazyFactory
import ru.telvoro.synonia.SynoNiaApi
import ru.telvoro.synonia.SynoNiaDependencies
import ru.telvoro.synonia.di.SynoNiaComponent
import ru.telvoro.synonia.domain.repo.SynoNiaRepository
import ru.telvoro.synonia.presentation.navigation.Router
import ru.telvoro.core.di.CoreComponent

class SynoNiaComponentImpl(
    private val coreComponent: CoreComponent,
    private val deps: SynoNiaDependencies
) : SynoNiaComponent {

    private val api: Lazy<SynoNiaApi> = LazyFactory.fromProvider(ProviderFactory(this, 0))
    private val routerLazy: Lazy<Router> = LazyFactory.fromProvider(ProviderFactory(this, 1))
    private val viewModel: Lazy<CardFormAnalytics> = LazyFactory.fromProvider(ProviderFactory(this, 2))
    private val featureApi: Lazy<AddressViewModel> = lazy(FormViewModelInitializer(this))
    /**
     * Read eagerly at construction, unlike the lazy fields around it.
     */
    private val autoTestMocker: MockInterceptor = coreComponent.deepLinkNavigator
    private val settingsApi: Lazy<IntervalsViewModel> = LazyFactory.fromProvider(ProviderFactory(this, 3))
    private val repository: Lazy<SynoNiaRepository> = LazyFactory.fromProvider(ProviderFactory(this, 4))
    internal val repositoryLazy: Lazy<ClientManagerHolder> = LazyFactory.fromProvider(ProviderFactory(this, 5))

    override fun getCardOrderApi(): SynoNiaApi = api.value

    override fun getRouter(): Router = routerLazy.value

    /**
     * A new view model on every call; router, repository and storage come from the shared lazies,
     * so all instances share them, while the mapper is created anew each time.
     */
    override fun getFeatureApi(): AddressViewModel = AddressViewModel(
        router = getRouter(),
        resourceManager = coreComponent.resourceManager,
        suggestionProvider = deps.provideRouter(),
        addressSuggestionMapper = AddressSuggestionMapper(),
        suggestionRepository = repository.value,
        storageApi = getStorageApi(),
    )

    /**
     * Like getFeatureApi, a new instance per call; it also takes the ClientManagerHolder lazy and
     * an HTTP client from deps.
     */
    override fun getSettingsApi(): IntervalsViewModel = IntervalsViewModel(
        router = getRouter(),
        resourceManager = coreComponent.resourceManager,
        screensRepository = repository.value,
        clientManagerHolder = repositoryLazy.value,
        authHttpClient = deps.provideAuthHttpClient(),
        storageApi = getStorageApi(),
    )

    override fun getStorageApi(): CardFormAnalytics = viewModel.value
}
