/*
 * Wires the search feature from nine lazy holders plus per-call assembly. Each holder is filled by
 * SearchLazyInitializer with a fixed index and supplies a long-lived object: the API, router,
 * screen content, repository, data storage, clipboard, REST API, contacts analytics or contacts
 * repository. View models, interactors, analytics trackers and result mappers are built new on
 * every call through the create helpers. Holders pull in one another through the initializer, so
 * reading the repository also creates the REST API, the storage and the coroutine scope that
 * destroy later cancels.
 */
package search

import app.searchmapping.SearchResultsMapper
import android.content.ClipboardManager
import app.card.mapping2.CardListItemMapper
import contactsloading.ContactsLoader
import search.mapper.AccountCashbackMapper
import search.mapper.AccountElementMapper
import search.mapper.CardElementMapper
import search.mapper.FunctionElementMapper
import search.mapper.PaymentProviderElementMapper
import search.mapper.SmartAnswerElementMapper
import search.mapper.TariffElementMapper
import search.mapper.TransactionElementMapper
import search.mapper.WikiElementMapper
import app.pelmenia.di.StaticValueProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import util.LazyFactory
import app.factory6.IndexedProvider
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.search.R
import ru.telvoro.search.SearchApi
import ru.telvoro.search.SearchDependencies
import ru.telvoro.search.data.storage.SearchDataStorage
import ru.telvoro.search.di.SearchComponent
import ru.telvoro.search.domain.repo.ContactsRepository
import ru.telvoro.search.domain.repo.SearchRepository
import ru.telvoro.search.presentation.model.results.base.ResultByCategoryModel
import ru.telvoro.search.presentation.navigation.Router
import ru.telvoro.search.presentation.ui.compose.SearchScreenContent
import ru.telvoro.search.presentation.ui.fragment.SearchFragment
import search.analytics.SearchAnalyticsTracker
import search.domain.loading.SearchEntryPointLoader
import search.domain.loading.SearchInteractorImpl
import transfer.events.TransferFlowController
import app.search.mapper.AccountDetailsModelMapperImpl
import app.search.mapper.CardActionModelMapperImpl
import app.search.mapper.CardDetailsModelMapperImpl
import app.search.mapper.CashbackModelMapperImpl
import app.search.mapper.FunctionModelMapperImpl
import searchmappers.PaymentProviderMapper
import app.search.mapper.RecipientsTransfersMapper
import app.search.mapper.SmartAnswerMapper
import app.search.mapper.TariffsMapper
import app.search.mapper.TransactionMapper
import app.search.mapper.WikiMapper
import app.mapper.search.ProductSummaryBuilder
import app.mapper.search.SearchResultModelMapperImpl
import search.ui.SearchResultByCategoryViewModel
import search.ui.SearchViewModel
import app.bridge3.AppComponent
import suggestions.SuggestionMapper

/**
 * Search component composed of core dependencies and lazily initialized feature dependencies.
 * @property coreComponent Core dependencies.
 * @property searchDependencies Feature-provided dependencies.
 */
class SearchComponentImpl(
    internal val coreComponent: CoreComponent,
    internal val searchDependencies: SearchDependencies,
) : SearchComponent {

    /**
     * Index 0 builds SearchApiImpl, and each index here must match the same branch in
     * SearchLazyInitializer.invoke, because every reader casts the value to the type that branch
     * returns.
     */
    internal val searchApiLazy = LazyFactory.create(SearchLazyInitializer(this, 0))

    internal val routerLazy = LazyFactory.create(SearchLazyInitializer(this, 1))

    internal val searchScreenContentLazy = LazyFactory.create(SearchLazyInitializer(this, 2))

    /**
     * Index 3 builds SearchRepositoryImpl, and that branch reads restApiLazy, searchDataStorage
     * and coroutineScopeLazy, so the first read of this holder creates those as well.
     */
    internal val searchRepositoryLazy = LazyFactory.create(SearchLazyInitializer(this, 3))

    internal val searchDataStorageLazy = LazyFactory.create(SearchLazyInitializer(this, 4))

    // Scope cancelled when the component is destroyed
    internal val coroutineScopeLazy = LazyFactory.create(StaticValueProvider(2))

    internal val clipboardManagerLazy = LazyFactory.create(SearchLazyInitializer(this, 5))

    /**
     * Index 6 builds DemoRestApi, which is the RestApi instance the repository receives.
     */
    internal val restApiLazy = LazyFactory.create(SearchLazyInitializer(this, 6))

    internal val contactsCountAnalyticsLazy = LazyFactory.create(SearchLazyInitializer(this, 7))

    /**
     * Index 8 reaches the initializer's else branch, which reads contactsCountAnalyticsLazy before
     * building ContactsRepositoryImpl.
     */
    internal val contactsRepositoryLazy = LazyFactory.create(SearchLazyInitializer(this, 8))

    override val searchApi: SearchApi
        get() = searchApiLazy.value as SearchApi

    override val router: Router
        get() = routerLazy.value as Router

    /**
     * Each call returns a new view model with its own analytics tracker, interactor and results
     * mapper, while the router, clipboard and other lazily held objects are shared across calls.
     */
    override fun getCategoryResultsViewModel(
        resultByCategoryModel: ResultByCategoryModel,
        currentSearchedText: String,
    ): SearchResultByCategoryViewModel {
        val searchAnalyticsTracker = createSearchAnalytics()

        // createSearchPresenter builds its own results mapper and analytics tracker inside, so
        // those are separate instances from the ones made on the neighbouring lines for the view
        // model.
        val resultByCategoryPresenter = createSearchPresenter()

        val searchResultModelMapper = createResultsPresenter()

        // Comes from the lazy holder, so every view model gets the same ClipboardManager.
        val clipboardManager = clipboardManagerLazy.value as ClipboardManager

        return SearchResultByCategoryViewModel(
            router,
            searchAnalyticsTracker,
            currentSearchedText,
            resultByCategoryModel,
            resultByCategoryPresenter,
            searchResultModelMapper,
            searchDependencies.routerModule,
            clipboardManager,
            searchDependencies.analytics,
        )
    }

    override val searchScreenContent: SearchScreenContent
        get() = searchScreenContentLazy.value as SearchScreenContent

    /**
     * Cancels the scope that index 3 hands to SearchRepositoryImpl, so any coroutines started in
     * that scope are cancelled along with it.
     */
    override fun destroy() {
        (coroutineScopeLazy.value as CoroutineScope).cancel(null)
    }

    override fun getScenarioViewModel(searchQuery: String): SearchViewModel {
        val searchInteractor = createSearchPresenter()

        val searchAnalytics = createSearchAnalytics()

        val clipboardManager = clipboardManagerLazy.value as ClipboardManager

        // Receives the same lazily held repository and data storage as the interactor, so both
        // work on one storage instance.
        val searchEntryPointLoader = SearchEntryPointLoader(
            searchRepositoryLazy.value as SearchRepository,
            searchDataStorage,
            searchDependencies.resourceProvider,
            coreComponent.clientManager,
        )

        val resourceManager = coreComponent.resourceManager
        // The third and fourth arguments are the loader texts and the placeholder texts from
        // resources, converted to lists in that order, and the order must match the constructor's
        // parameters.
        val flowController = TransferFlowController(
            searchDependencies.resourceProvider,
            searchDataStorage,
            resourceManager.getStringArray(R.array.search_loader_texts).toList(),
            resourceManager.getStringArray(R.array.search_placeholder_texts).toList(),
        )

        // The data storage passed last is the same instance given to the loader and the flow
        // controller built above.
        return SearchViewModel(
            router,
            searchDependencies.config,
            searchInteractor,
            searchDependencies.resourceProvider,
            searchAnalytics,
            searchQuery,
            searchDependencies.routerModule,
            clipboardManager,
            SuggestionMapper(),
            searchEntryPointLoader,
            flowController,
            searchDataStorage,
        )
    }

    /**
     * Sets no field on the fragment and only passes it to register on the contacts loader API
     * obtained from AppComponent.
     */
    override fun inject(lifecycleOwner: SearchFragment) {
        AppComponent.getContactsLoaderApi().register(lifecycleOwner)
    }

    /**
     * Read from the lazy holder on every access, so mappers, the repository, the loader and the
     * view models all share one storage object.
     */
    val searchDataStorage: SearchDataStorage
        get() = searchDataStorageLazy.value as SearchDataStorage

    /**
     * Builds a new tracker on each call. createNetworkProvider is called twice, once for
     * SearchResultsMapper and once for the tracker, so each receives the result of a separate
     * call.
     */
    fun createSearchAnalytics() =
        SearchAnalyticsTracker(
            searchDependencies.resourceProvider,
            searchDependencies.accountsModule,
            SearchResultsMapper(
                AccountCashbackMapper(),
                FunctionElementMapper(),
                WikiElementMapper(),
                TransactionElementMapper(),
                PaymentProviderElementMapper(),
                AccountElementMapper(),
                CardElementMapper(),
                SmartAnswerElementMapper(),
                TariffElementMapper(),
                searchDependencies.dispatchers.createNetworkProvider(),
            ),
            searchDependencies.dispatchers.createNetworkProvider(),
        )

    /**
     * Combines the shared repository and storage with a new ContactsLoader, a
     * RecipientsTransfersMapper, a results mapper and an analytics tracker, all built on each
     * call.
     */
    fun createSearchPresenter(): SearchInteractorImpl {
        val searchRepository = searchRepositoryLazy.value as SearchRepository

        // Reading contactsRepositoryLazy also creates contactsCountAnalyticsLazy, because the
        // initializer's branch for the repository reads it first.
        val contactsLoader = ContactsLoader(contactsRepositoryLazy.value as ContactsRepository)

        val recipientsTransfersMapper = RecipientsTransfersMapper(
            coreComponent.resourceManager,
        )

        val searchResultModelMapper = createResultsPresenter()

        val searchAnalytics = createSearchAnalytics()

        return SearchInteractorImpl(
            searchRepository,
            searchDataStorage,
            contactsLoader,
            searchResultModelMapper,
            recipientsTransfersMapper,
            searchDependencies.analytics,
            searchAnalytics,
            searchDependencies.resourceProvider,
        )
    }

    /**
     * Builds SearchResultModelMapperImpl from eleven per-type mappers, all new on each call. Only
     * the resource manager, the resource provider, the profile module and searchDataStorage come
     * from shared sources.
     */
    fun createResultsPresenter(): SearchResultModelMapperImpl {
        val resourceManager = coreComponent.resourceManager

        val recipientsTransfersMapper = RecipientsTransfersMapper(resourceManager)
        val functionModelMapper = FunctionModelMapperImpl()
        val wikiModelMapper = WikiMapper(searchDataStorage)
        val transactionMapper = TransactionMapper(searchDependencies.profileModule)
        val cashbackModelMapper = CashbackModelMapperImpl(resourceManager)
        val paymentProviderMapper = PaymentProviderMapper(resourceManager)
        val accountDetailsMapper = AccountDetailsModelMapperImpl(ProductSummaryBuilder(resourceManager))
        // Card details and card actions each get their own CardListItemMapper, and both are built
        // with the same IndexedProvider argument.
        val cardDetailsMapper = CardDetailsModelMapperImpl(CardListItemMapper(IndexedProvider(28)))
        val cardActionMapper = CardActionModelMapperImpl(CardListItemMapper(IndexedProvider(28)))
        val smartAnswerMapper = SmartAnswerMapper(searchDependencies.resourceProvider)
        // ProductSummaryBuilder is likewise built twice, once for the account details mapper and
        // once for the tariffs mapper.
        val tariffsMapper = TariffsMapper(ProductSummaryBuilder(resourceManager))

        val resultsMapper = SearchResultModelMapperImpl(
            resourceManager,
            functionModelMapper,
            wikiModelMapper,
            recipientsTransfersMapper,
            transactionMapper,
            cashbackModelMapper,
            paymentProviderMapper,
            accountDetailsMapper,
            cardDetailsMapper,
            cardActionMapper,
            smartAnswerMapper,
            tariffsMapper,
            searchDependencies.resourceProvider,
        )

        return resultsMapper
    }
}
