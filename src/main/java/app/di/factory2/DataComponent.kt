/*
 * Builds the data layer for one StoresModule: a single FetcherDispatcher made from a list of
 * network fetchers, and a set of lazily created sources. Each source pairs that dispatcher with
 * the shared streaming store adapter and one or more store entries. Most fetchers are given a
 * store entry whose name matches the one a source here is given. The fetchers take theirs from
 * fetchersModule's StoresModule, while the sources take theirs from storeModule. Nothing is built
 * at construction: the first read of any source, or of provideClient, builds the dispatcher and
 * every fetcher in it, and later reads reuse that instance.
 */
package app.di.factory2

import app.data.MultiHolder
import app.rmobile.requests.RmRestServiceAdapterU
import app.rmobile.requests.RmRestServiceAdapterV
import app.rmobile.requests.RmRestServiceAdapterW
import app.rmobile.requests.RmRestServiceAdapterX
import app.rmobile.requests.RmRestServiceAdapterY
import app.suggestions3.SuggestionsFallbackLoader
import app.suggestions3.SuggestionsLoader
import cards.network.OpenCardListRequest
import chart.items.AssetChartItem
import chart.items.ChartAxisItem
import chart.items.ChartGridItem
import chart.items.ChartHeaderItem
import chart.items.ChartLabelItem
import chart.items.ChartLegendItem
import chart.items.ChartMarkerItem
import chart.items.ChartPointItem
import chart.items.ChartRangeItem
import chart.items.ChartSelectionItem
import chart.items.ChartSeriesItem
import chart.items.ChartTooltipItem
import chart.items.ChartZoomItem
import chart.items.CurrencyChartItem
import chart.items.LoanEarlyRepayRequest
import chart.items.LoanRequest
import chart.items.OrcServiceRequest
import chart.items.RestServiceRequest
import fetching.FetcherDsl
import network.requeststatus.RMobileRequestStatusTracker
import oneclick.dictionary.DictionaryRequest
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.rmobile.di.component.LegacyAppComponent
import ru.telvoro.rmobile.di.modules.DataStoreModule
import ru.telvoro.rmobile.di.modules.NetworkModule
import ru.telvoro.rmobile.network.FetcherDispatcher
import ru.telvoro.rmobile.network.fetchers.AccountFetcher
import ru.telvoro.rmobile.network.fetchers.AccountsFetcher
import ru.telvoro.rmobile.network.fetchers.C2cAccountsFetcher
import ru.telvoro.rmobile.network.fetchers.CardTransactionsFetcher
import ru.telvoro.rmobile.network.fetchers.CardV2Fetcher
import ru.telvoro.rmobile.network.fetchers.CheckLoanRepayFetcher
import ru.telvoro.rmobile.network.fetchers.FeedbackFetcher
import ru.telvoro.rmobile.network.fetchers.LoanEarlyPartRepayFetcher
import ru.telvoro.rmobile.network.fetchers.LoanEarlyRepayParamsFetcher
import ru.telvoro.rmobile.network.fetchers.LoanEarlyRepayPrintDraftFetcher
import ru.telvoro.rmobile.network.fetchers.PaymentCardsFetcher
import ru.telvoro.rmobile.network.fetchers.PaymentOnlineTypeFetcher
import ru.telvoro.rmobile.network.fetchers.PropositionFormOpenFetcher
import ru.telvoro.rmobile.network.fetchers.RepaymentOrRequisitesFetcher
import ru.telvoro.rmobile.network.fetchers.RubTransferAccountsFetcher
import ru.telvoro.rmobile.network.fetchers.StatementCurrentFetcher
import ru.telvoro.rmobile.network.fetchers.StatementDetailsFetcher
import ru.telvoro.rmobile.network.fetchers.StatementFetcher
import ru.telvoro.rmobile.network.fetchers.StatementPdfFetcher
import ru.telvoro.rmobile.network.fetchers.StatementTransactionsFetcher
import suggestions.SuggestionsTypeA
import suggestions.SuggestionsTypeB

/**
 * Takes two inputs. storeModule supplies the adapters and section configs the sources read.
 * fetchersModule supplies, through casts in the client builder, the network, core and store
 * modules the fetchers need, and is the holder every ItemConsumer is built from. Entries named
 * alike on both sides are the same object only when fetchersModule.storeModule is storeModule
 * itself.
 */
internal class DataComponent(
    val storeModule: StoresModule,
    val fetchersModule: MultiHolder,
) : DataStoreModule {

    /**
     * Returns the lazily built settingsSource, so unlike settingsStore every read yields the same
     * ChartHeaderItem. The first read also builds the shared dispatcher, because settingsSource
     * asks provideClient for it.
     */
    override val secureStore
        get() = settingsSource

    /**
     * Each read builds a new SybeZaComponent2, so callers that need one instance must keep
     * the reference.
     */
    override val settingsStore
        get() = SybeZaComponent2(dataStoreModule = this)

    /**
     * Suggestions source over defaultRecyclerAdapter, the entry named alike to the parser of
     * SuggestionsLoader in the dispatcher's list. provideFetcher hands out this instance.
     */
    private val fetcher by lazy {
        SuggestionsTypeA(
            storeModule.streamingStoreAdapter,
            storeModule.defaultRecyclerAdapter,
            provideClient(),
        )
    }

    /**
     * Built like fetcher but over alternateRecyclerAdapter, the entry named alike to the parser of
     * SuggestionsFallbackLoader in the dispatcher's list.
     */
    private val stateSource by lazy {
        SuggestionsTypeB(
            storeModule.streamingStoreAdapter,
            storeModule.alternateRecyclerAdapter,
            provideClient(),
        )
    }

    /**
     * The one dispatcher every source here is given. Because Kotlin's default lazy keeps no result
     * when its initializer throws, a failure while building the list leaves it unset, and the next
     * read of any source runs the whole builder again.
     */
    private val client by lazy {
        FetcherDispatcher(
            store = storeModule.streamingStoreAdapter,
            dsl = FetcherDsl().apply {
                // The fetchers take their parsers from the fetchers module's own store module.
                val network: NetworkModule = fetchersModule.appComponent as LegacyAppComponent
                // The casts of appComponent, storeModule and coreComponent throw
                // ClassCastException if fetchersModule holds other types. That failure surfaces at
                // the first read of a source or of provideClient, not when this component is
                // constructed.
                val stores = fetchersModule.storeModule as StoresModule
                val core = fetchersModule.coreComponent as CoreComponent
                // The 29 entries each get their own ItemConsumer, and the second arguments use
                // every value from 0 to 28 exactly once, in no sorted order. Classes repeat:
                // RepaymentOrRequisitesFetcher appears twice, built from errorMapper and from
                // requestFactory, and DictionaryRequest five times over different section
                // adapters. Entries are therefore told apart by consumer argument and store entry,
                // not by class.
                setItems(
                    listOf(
                        AccountFetcher(
                            network.networkApiService,
                            ItemConsumer(fetchersModule, 20),
                            stores.creditCardHeaderAdapter
                        ),
                        CardV2Fetcher(
                            network.networkApiService,
                            ItemConsumer(fetchersModule, 15),
                            stores.fifthSectionConfig
                        ),
                        CardTransactionsFetcher(
                            network.networkApiService,
                            ItemConsumer(fetchersModule, 11),
                            stores.fourteenthSectionConfig
                        ),
                        StatementCurrentFetcher(
                            network.networkApiService,
                            ItemConsumer(fetchersModule, 4),
                            stores.creditCardTermsAdapter
                        ),
                        PaymentOnlineTypeFetcher(
                            network.networkApiService,
                            ItemConsumer(fetchersModule, 6),
                            stores.creditCardAlertAdapter
                        ),
                        PaymentCardsFetcher(
                            network.networkApiService,
                            ItemConsumer(fetchersModule, 5),
                            stores.eleventhSectionConfig
                        ),
                        LoanEarlyRepayParamsFetcher(
                            network.errorMapper,
                            core.coreExceptionMapper,
                            ItemConsumer(fetchersModule, 23),
                            stores.ninthSectionConfig
                        ),
                        LoanEarlyPartRepayFetcher(
                            network.errorMapper,
                            core.coreExceptionMapper,
                            ItemConsumer(fetchersModule, 3),
                            stores.eighthSectionConfig
                        ),
                        LoanEarlyRepayPrintDraftFetcher(
                            network.errorMapper,
                            core.context,
                            ItemConsumer(fetchersModule, 25),
                            stores.twelfthSectionConfig
                        ),
                        C2cAccountsFetcher(
                            network.networkApiService,
                            ItemConsumer(fetchersModule, 19),
                            stores.creditCardRow.value
                        ),
                        RepaymentOrRequisitesFetcher(
                            network.errorMapper,
                            ItemConsumer(fetchersModule, 7),
                            stores.secondSectionConfig
                        ),
                        CheckLoanRepayFetcher(
                            network.errorMapper,
                            core.coreExceptionMapper,
                            ItemConsumer(fetchersModule, 22),
                            stores.seventhSectionConfig
                        ),
                        PropositionFormOpenFetcher(
                            network.networkApiService,
                            ItemConsumer(fetchersModule, 2),
                            stores.tenthSectionConfig
                        ),
                        AccountsFetcher(
                            network.networkApiService,
                            ItemConsumer(fetchersModule, 10),
                            stores.thirdSectionConfig,
                        ),
                        StatementFetcher(
                            network.networkApiService,
                            ItemConsumer(fetchersModule, 24),
                            stores.creditCardSummaryAdapter,
                        ),
                        StatementTransactionsFetcher(
                            network.networkApiService,
                            ItemConsumer(fetchersModule, 1),
                            stores.creditCardLimitAdapter
                        ),
                        StatementDetailsFetcher(
                            network.networkApiService,
                            ItemConsumer(fetchersModule, 16),
                            stores.creditCardTermsAdapter,
                        ),
                        StatementPdfFetcher(
                            network.networkApiService,
                            ItemConsumer(fetchersModule, 28),
                            stores.thirteenthSectionConfig,
                            core.context,
                        ),
                        FeedbackFetcher(
                            network.networkApiService,
                            ItemConsumer(fetchersModule, 18),
                        ),
                        DictionaryRequest(
                            network.networkApiService,
                            ItemConsumer(fetchersModule, 0),
                            stores.scrollableSectionAdapter,
                        ),
                        DictionaryRequest(
                            network.networkApiService,
                            ItemConsumer(fetchersModule, 14),
                            stores.tipSectionAdapter,
                        ),
                        DictionaryRequest(
                            network.networkApiService,
                            ItemConsumer(fetchersModule, 13),
                            stores.headerSectionAdapter,
                        ),
                        DictionaryRequest(
                            network.networkApiService,
                            ItemConsumer(fetchersModule, 27),
                            stores.footerSectionAdapter,
                        ),
                        DictionaryRequest(
                            network.networkApiService,
                            ItemConsumer(fetchersModule, 26),
                            stores.bannerSectionAdapter,
                        ),
                        SuggestionsLoader(
                            client = network.suggestionsRepo,
                            consumer = ItemConsumer(fetchersModule, 21),
                            parser = stores.defaultRecyclerAdapter,
                        ),
                        SuggestionsFallbackLoader(
                            client = network.suggestionsRepo,
                            consumer = ItemConsumer(fetchersModule, 12),
                            parser = stores.alternateRecyclerAdapter,
                        ),
                        RubTransferAccountsFetcher(
                            network.networkApiService,
                            ItemConsumer(fetchersModule, 17),
                            stores.firstSectionConfig,
                        ),
                        RepaymentOrRequisitesFetcher(
                            network.requestFactory,
                            ItemConsumer(fetchersModule, 9),
                            stores.fourthSectionConfig,
                        ),
                        OpenCardListRequest(
                            network.networkApiService,
                            ItemConsumer(fetchersModule, 8),
                            stores.networkErrorHandler,
                        )
                    ),
                )
            }.build()
        )
    }
    /**
     * Reads fifthSectionConfig, the entry CardV2Fetcher is given. Like every source below, it
     * takes the shared streaming adapter and provideClient(), so its first read builds the full
     * dispatcher if nothing has yet.
     */
    val gateway by lazy {
        CurrencyChartItem(
            provideClient(),
            storeModule.streamingStoreAdapter,
            storeModule.fifthSectionConfig,
        )
    }

    /**
     * Reads fourteenthSectionConfig, named alike to the entry of CardTransactionsFetcher.
     */
    val session by lazy {
        ChartLegendItem(
            provideClient(),
            storeModule.streamingStoreAdapter,
            storeModule.fourteenthSectionConfig,
        )
    }

    /**
     * Reads fourthSectionConfig, the entry of the requestFactory-built
     * RepaymentOrRequisitesFetcher. Unlike the chart items it takes the client last, and the
     * arguments are positional, so their order follows each constructor.
     */
    val accountRepo by lazy {
        OrcServiceRequest(
            storeModule.streamingStoreAdapter,
            storeModule.fourthSectionConfig,
            provideClient(),
        )
    }

    /**
     * Reads eleventhSectionConfig, named alike to the entry of PaymentCardsFetcher.
     */
    val profileSource by lazy {
        ChartMarkerItem(
            provideClient(),
            storeModule.streamingStoreAdapter,
            storeModule.eleventhSectionConfig,
        )
    }

    /**
     * Reads creditCardHeaderAdapter, named alike to the entry of AccountFetcher.
     */
    val configSource by lazy {
        AssetChartItem(
            provideClient(),
            storeModule.streamingStoreAdapter,
            storeModule.creditCardHeaderAdapter,
        )
    }

    /**
     * Reads creditCardTermsAdapter, which historySource also reads. StatementCurrentFetcher and
     * StatementDetailsFetcher are both given an entry of that name, so four users name one entry.
     */
    val pinSource by lazy {
        ChartPointItem(
            provideClient(),
            storeModule.streamingStoreAdapter,
            storeModule.creditCardTermsAdapter,
        )
    }

    /**
     * Reads creditCardAlertAdapter, named alike to the entry of PaymentOnlineTypeFetcher.
     */
    val tokenSource by lazy {
        ChartTooltipItem(
            provideClient(),
            storeModule.streamingStoreAdapter,
            storeModule.creditCardAlertAdapter,
        )
    }

    /**
     * Reads firstSectionConfig, named alike to the entry of RubTransferAccountsFetcher.
     */
    val authSource by lazy {
        ChartAxisItem(
            provideClient(),
            storeModule.streamingStoreAdapter,
            storeModule.firstSectionConfig,
        )
    }

    /**
     * The only source given three section configs: seventh, second and twelfth. These are named
     * alike to the entries of CheckLoanRepayFetcher, the errorMapper-built
     * RepaymentOrRequisitesFetcher and LoanEarlyRepayPrintDraftFetcher.
     */
    val dataSource by lazy {
        ChartSeriesItem(
            provideClient(),
            storeModule.streamingStoreAdapter,
            storeModule.seventhSectionConfig,
            storeModule.secondSectionConfig,
            storeModule.twelfthSectionConfig,
        )
    }

    /**
     * Reads eighthSectionConfig, named alike to the entry of LoanEarlyPartRepayFetcher, and takes
     * the client last.
     */
    val userSource by lazy {
        LoanEarlyRepayRequest(
            storeModule.streamingStoreAdapter,
            storeModule.eighthSectionConfig,
            provideClient(),
        )
    }

    /**
     * Reads ninthSectionConfig, named alike to the entry of LoanEarlyRepayParamsFetcher.
     */
    val cardSource by lazy {
        LoanRequest(
            storeModule.streamingStoreAdapter,
            storeModule.ninthSectionConfig,
            provideClient(),
        )
    }

    /**
     * Reads tenthSectionConfig, named alike to the entry of PropositionFormOpenFetcher.
     */
    val accountSource by lazy {
        RestServiceRequest(
            storeModule.streamingStoreAdapter,
            storeModule.tenthSectionConfig,
            provideClient(),
        )
    }

    /**
     * Reads thirdSectionConfig, named alike to the entry of AccountsFetcher.
     */
    val transferSource by lazy {
        ChartRangeItem(
            provideClient(),
            storeModule.streamingStoreAdapter,
            storeModule.thirdSectionConfig,
        )
    }

    /**
     * Reads creditCardSummaryAdapter, named alike to the entry of StatementFetcher.
     */
    val paymentSource by lazy {
        ChartZoomItem(
            provideClient(),
            storeModule.streamingStoreAdapter,
            storeModule.creditCardSummaryAdapter,
        )
    }

    /**
     * Reads creditCardLimitAdapter, named alike to the entry of StatementTransactionsFetcher.
     */
    val limitSource by lazy {
        ChartSelectionItem(
            provideClient(),
            storeModule.streamingStoreAdapter,
            storeModule.creditCardLimitAdapter,
        )
    }

    /**
     * Second reader of creditCardTermsAdapter beside pinSource. It is a separate ChartLabelItem,
     * so it keeps no link to pinSource beyond the entry they share.
     */
    val historySource by lazy {
        ChartLabelItem(
            provideClient(),
            storeModule.streamingStoreAdapter,
            storeModule.creditCardTermsAdapter,
        )
    }

    /**
     * Reads thirteenthSectionConfig, named alike to the entry of StatementPdfFetcher.
     */
    val notificationSource by lazy {
        ChartGridItem(
            provideClient(),
            storeModule.streamingStoreAdapter,
            storeModule.thirteenthSectionConfig,
        )
    }

    /**
     * The only source given no section entry, just the client and the streaming adapter.
     * secureStore returns this instance.
     */
    val settingsSource by lazy {
        ChartHeaderItem(provideClient(), storeModule.streamingStoreAdapter)
    }

    /**
     * Reads bannerSectionAdapter, named alike to the entry of the DictionaryRequest built with
     * consumer argument 26.
     */
    val templateSource by lazy {
        RmRestServiceAdapterY(
            storeModule.streamingStoreAdapter,
            storeModule.bannerSectionAdapter,
            provideClient(),
        )
    }

    /**
     * Reads scrollableSectionAdapter, named alike to the entry of the DictionaryRequest built with
     * consumer argument 0.
     */
    val contactSource by lazy {
        RmRestServiceAdapterU(
            storeModule.streamingStoreAdapter,
            storeModule.scrollableSectionAdapter,
            provideClient(),
        )
    }

    /**
     * Reads tipSectionAdapter, named alike to the entry of the DictionaryRequest built with
     * consumer argument 14.
     */
    val bankSource by lazy {
        RmRestServiceAdapterV(
            storeModule.streamingStoreAdapter,
            storeModule.tipSectionAdapter,
            provideClient(),
        )
    }

    /**
     * Reads headerSectionAdapter, named alike to the entry of the DictionaryRequest built with
     * consumer argument 13.
     */
    val exchangeSource by lazy {
        RmRestServiceAdapterW(
            storeModule.streamingStoreAdapter,
            storeModule.headerSectionAdapter,
            provideClient(),
        )
    }

    /**
     * Reads footerSectionAdapter, named alike to the entry of the DictionaryRequest built with
     * consumer argument 27.
     */
    val branchSource by lazy {
        RmRestServiceAdapterX(
            storeModule.streamingStoreAdapter,
            storeModule.footerSectionAdapter,
            provideClient(),
        )
    }

    /**
     * Returns the lazily built SuggestionsTypeA. The first call builds it and, through
     * provideClient, the dispatcher as well.
     */
    fun provideFetcher() = fetcher

    /**
     * Every source here gets the dispatcher through this call rather than the field. It always
     * returns the same lazily built FetcherDispatcher, or throws if building it fails.
     */
    fun provideClient() = client

    /**
     * Reads networkErrorHandler, named alike to the entry of OpenCardListRequest. Its declared
     * type is written out, while the other sources take the type inferred from their constructors.
     */
    val checkSource: RMobileRequestStatusTracker by lazy {
        RMobileRequestStatusTracker(
            storeModule.streamingStoreAdapter,
            storeModule.networkErrorHandler,
            provideClient(),
        )
    }
}
