/*
 * Turns search requests into ordered lists of ResultModel for the search screen, combining server
 * results, on-device contacts and cached main products. Most public methods call SearchRepository
 * and then reshape the returned entities. searchAndMapResults sorts the sections and rearranges
 * them by entry point, attaches contacts and products, reports the section list to analytics and
 * maps each section to a typed model. buildSmartAnswerSection assembles a smart answer followed by
 * transaction sections. The entry point read from SearchDataStorage decides both the section order
 * and whether a scenario is requested, and both search lists end with the chat model from the
 * mapper.
 */
package search.domain.loading

import analytics.model.SearchSectionAnalyticModel
import app.mapper.search.SearchResultModelMapperImpl
import app.operations2.SortOrderComparator
import app.search.mapper.RecipientsTransfersMapper
import app.flow.u_2
import contacts.loader.ContactsLoader2
import org.json.JSONArray
import preview.GeneralPreviewModel
import ru.telvoro.businessmodel.feedback.FeedbackWidgetType
import ru.telvoro.businessmodel.search.SearchEntryPointType
import ru.telvoro.search.ConfigActions
import ru.telvoro.search.MainProductsCacheActions
import ru.telvoro.search.data.storage.SearchDataStorage
import ru.telvoro.search.domain.entity.DataSourceTypeEntity
import ru.telvoro.search.domain.entity.MainProductsEntity
import ru.telvoro.search.domain.entity.ResultTypeEntity
import ru.telvoro.search.domain.entity.ScenarioType
import ru.telvoro.search.domain.entity.SearchResultsEntity
import ru.telvoro.search.domain.entity.SectionEntity
import ru.telvoro.search.domain.interactor.SearchInteractor
import ru.telvoro.search.domain.repo.SearchRepository
import ru.telvoro.search.presentation.model.results.AccountCashbackModel
import ru.telvoro.search.presentation.model.results.AccountDetailsModel
import ru.telvoro.search.presentation.model.results.GeneralModel
import ru.telvoro.search.presentation.model.results.PaymentProviderModel
import ru.telvoro.search.presentation.model.results.RecipientsTransfersModel
import ru.telvoro.search.presentation.model.results.SmartAnswerModel
import ru.telvoro.search.presentation.model.results.TariffsModel
import ru.telvoro.search.presentation.model.results.base.ResultModel
import ru.telvoro.search.presentation.model.results.cardaction.CardActionModel
import ru.telvoro.search.presentation.model.results.carddetails.CardDetailsModel
import search.analytics.SearchAnalyticsTracker
import search.result.ResultMapperModel

/**
 * Holds no mutable state of its own; what varies between calls, such as the entry point and the
 * stored recommendations, is read from searchDataStorage at call time, and those values decide the
 * outcome of scenario resolution and section arrangement.
 */
class SearchInteractorImpl(
    private val searchRepository: SearchRepository,
    private val searchDataStorage: SearchDataStorage,
    private val getFilteredContacts: ContactsLoader2,
    private val searchResultModelMapper: SearchResultModelMapperImpl,
    private val recipientsTransfersModelMapper: RecipientsTransfersMapper,
    private val mainProductsCacheActions: MainProductsCacheActions,
    private val searchEventHandler: SearchAnalyticsTracker,
    private val configActions: ConfigActions
) : SearchInteractor {

    /**
     * Returns nothing: the recommendations fetched via submitRequest are only written to
     * searchDataStorage, so callers read them from there afterwards.
     */
    override suspend fun loadInitialContent() {
        val entity = searchRepository.submitRequest()
        searchDataStorage.saveRecommendations(entity)
    }

    override suspend fun resolveScenario(query: String): ScenarioType {
        // A scenario is requested only when search was opened from the history screen and voice
        // search is enabled in config; in every other case STANDARD is returned without calling
        // the repository.
        val isNeedToRequestScenario =
            searchDataStorage.getEntryPoint() == SearchEntryPointType.HISTORY_SCREEN
                    && configActions.isVoiceSearchEnabled()
        return if (isNeedToRequestScenario) {
            // The scenario comes from the response of saveRecentQuery, so the query goes through
            // saveRecentQuery on this path only.
            val response = searchRepository.saveRecentQuery(query)
            response.scenario
        } else {
            ScenarioType.STANDARD
        }
    }

    /**
     * Builds the list in a fixed order: the smart answer model first, then one model per
     * TRANSACTION source, then the chat model.
     */
    override suspend fun buildSmartAnswerSection(
        query: String,
        scenario: ScenarioType,
    ): List<ResultModel> {
        val entity = searchRepository.search(query, scenario)
        val resultViews = mutableListOf<ResultModel>()
        val smartAnswer = entity.smartAnswer
        val smartAnswerConfig = searchResultModelMapper.smartAnswerModelMapper.configActions
        // Feedback enablement and widget type are read from the config held by the smart answer
        // mapper, not from this class's own configActions.
        val isFeedbackEnabled = smartAnswerConfig.isSmartAnswerFeedbackEnabled()
        // the feedback widget depends on the scenario and on its own config flag
        val feedbackWidgetType = when {
            // For example, TRANSACTION_HISTORY with its own flag off yields null even when the
            // search-screen flag is on, because each branch checks only the flag for its scenario.
            scenario == ScenarioType.STANDARD && smartAnswerConfig.isSearchSmartAnswerFeedbackWidgetEnabled() ->
                FeedbackWidgetType.SEARCH_SCREEN_SMART_ANSWER

            scenario == ScenarioType.TRANSACTION_HISTORY &&
                    smartAnswerConfig.isTransactionHistorySmartAnswerFeedbackWidgetEnabled() ->
                FeedbackWidgetType.SEARCH_SCREEN_TRANSACTION_HISTORY_SMART_ANSWER

            else -> null
        }
        val smartAnswerModel = SmartAnswerModel(
            smartAnswer.title,
            "SMART_ANSWER",
            smartAnswer.comment,
            1,
            smartAnswer.value,
            isFeedbackEnabled,
            feedbackWidgetType
        )
        resultViews += smartAnswerModel
        // Each source is wrapped in a ServerSectionEntity with an empty category, zero remaining
        // count and no meta so the transaction mapper can take it; sources of any type other than
        // "TRANSACTION" map to null and are removed by filterNotNull, as are null results from the
        // mapper.
        val transactionModels = entity.sources
            .map { line ->
                val section = SearchResultsEntity.ServerSectionEntity(
                    category = "",
                    title = line.title,
                    remainingCount = 0,
                    metaEntity = null,
                    elements = line.elements
                )
                when (line.type) {
                    "TRANSACTION" -> searchResultModelMapper.transactionModelMapper.toModel(section)
                    else -> null
                }
            }
            .filterNotNull()
        resultViews += transactionModels
        resultViews += searchResultModelMapper.buildChatModel()
        return resultViews
    }

    /**
     * Steps run in this order: fetch, sort with AccountPositionAction(0), rearrange by entry
     * point, enrich, send analytics, then map; the analytics event is built from the same enriched
     * model that the returned list is mapped from, so both see the arranged order.
     */
    override suspend fun searchAndMapResults(query: String): List<ResultModel> {
        val entitySearchResults = searchRepository.applyFilter(query)
        // toMutableList gives arrangeSections a list it can reorder in place; the rearranged list
        // then replaces the sections through copy, leaving the rest of the entity unchanged.
        val sections = entitySearchResults.sections.sortedWith(AccountPositionAction(0)).toMutableList()
        arrangeSections(sections)
        val resultMapperModel = enrichSearchResults(query, entitySearchResults.copy(sections = sections))
        val analyticModels = searchEventHandler.searchSectionMapper.map(resultMapperModel)
        // The serialized analytic models are wrapped in a JSONArray for the "sections" property of
        // the event below.
        val sectionsJson = searchEventHandler.json.b(
            oq.e_2(SearchSectionAnalyticModel.serializer()),
            analyticModels
        )
        // The event is sent before mapping, so it is reported even if mapping the sections
        // afterwards throws.
        searchEventHandler.amplitudeActions.sendEvent(
            "View_SearchScreen_SearchResults",
            mapOf(
                "sections" to JSONArray(sectionsJson),
                "secure" to "searchdo"
            )
        )
        return mapSearchResultModels(resultMapperModel)
    }

    /**
     * Elements other than NoReadContactsPermission pass through unchanged and in order; each
     * NoReadContactsPermission element is replaced by what the mapper builds from contacts loaded
     * for searchContent, or left out if that result is null.
     */
    override suspend fun mapRecipientsTransfers(
        generalPreviewModel: GeneralPreviewModel,
        searchContent: String
    ): List<ResultModel> {
        val result = mutableListOf<ResultModel>()
        generalPreviewModel.elements.mapNotNullTo(result) { model ->
            when (model) {
                is RecipientsTransfersModel.NoReadContactsPermission -> {
                    // Contacts are loaded once per such element, so several permission
                    // placeholders trigger several loads.
                    val contactsLoadingResult = getFilteredContacts.load(searchContent)
                    recipientsTransfersModelMapper.map(contactsLoadingResult, model)
                }

                else -> model
            }
        }
        return result
    }

    /**
     * Reorders the given list in place according to the entry point; entry points without a branch
     * keep the order from the earlier sort.
     */
    private fun arrangeSections(sections: MutableList<SectionEntity>) {
        when (searchDataStorage.getEntryPoint()) {
            SearchEntryPointType.MAIN_SCREEN -> {
                // сортируем секции в приоритете CONTACTS -> TRANSFERS -> PAYMENTS -> PAYMENT_PROVIDERS -> HISTORY
                val prioritySectionsCategories =
                    listOf(
                        "CONTACTS",
                        "TRANSFERS",
                        "PAYMENTS",
                        "PAYMENT_PROVIDERS",
                        "HISTORY"
                    )
                // partition keeps the original relative order inside both halves, so sections
                // outside the priority list follow all prioritized ones in the order they arrived.
                // Example: [WIKI, HISTORY, ACCOUNT, CONTACTS] gives prioritized [HISTORY,
                // CONTACTS] and others [WIKI, ACCOUNT], which end up last as WIKI, ACCOUNT.
                val (prioritizedSections, otherSections) = sections.partition { section ->
                    section.category in prioritySectionsCategories
                }
                val sortedPrioritizedSections =
                    prioritizedSections.sortedWith(
                        SortOrderComparator(
                            prioritySectionsCategories,
                            1
                        )
                    )
                val arrangedSections = sortedPrioritizedSections + otherSections
                // Clearing and refilling the same list makes the new order visible to the caller,
                // which keeps using this list instance.
                sections.clear()
                sections.addAll(arrangedSections)
            }

            SearchEntryPointType.HISTORY_SCREEN -> {
                // сортируем секции в приоритете HISTORY
                val historySection = sections.firstOrNull { section -> section.category == "HISTORY" }
                // Only the first section with category HISTORY moves to the front; any later
                // HISTORY section and all others keep their relative order, and nothing changes
                // when there is none.
                if (historySection != null) {
                    sections.remove(historySection)
                    sections.add(0, historySection)
                }
            }

            SearchEntryPointType.NEW_PRODUCT_SCREEN -> {
                // сортируем секции в приоритете NEW_PRODUCT
                val newProductSection = sections.firstOrNull { section -> section.category == "NEW_PRODUCT" }
                // Same move-to-front rule as the history branch, applied to the first NEW_PRODUCT
                // section.
                if (newProductSection != null) {
                    sections.remove(newProductSection)
                    sections.add(0, newProductSection)
                }
            }

            else -> Unit
        }
    }

    /**
     * Contacts are loaded on every search, but the result is attached only when some section is
     * owned by the CLIENT data source and has category CONTACTS; otherwise contactsLoaderResult is
     * null.
     */
    private suspend fun enrichSearchResults(
        searchText: String,
        searchData: SearchResultsEntity
    ): ResultMapperModel {
        val contactsLoadResult = getFilteredContacts.load(searchText)
        val contactsResultMapper =
            if (searchData.sections.any {
                it.dataSourceOwner == DataSourceTypeEntity.CLIENT
                        && it.category == "CONTACTS"
            }) {
                contactsLoadResult
            } else {
                null
            }
        // When the cached products resolve to null, an empty MainProductsEntity is used, so the
        // mappers below always receive a products value.
        val mainProducts = u_2.u(mainProductsCacheActions.getCachedProducts()) ?: MainProductsEntity()

        return ResultMapperModel(
            searchResultsEntity = searchData,
            contactsLoaderResult = contactsResultMapper,
            mainProducts = mainProducts
        )
    }

    /**
     * Sections keep their incoming order; those that map to null are left out, and the chat model
     * is appended last, so the returned list is never empty.
     */
    private fun mapSearchResultModels(resultMapperModel: ResultMapperModel): MutableList<ResultModel> {
        return resultMapperModel
            .searchResultsEntity
            .sections
            .mapNotNull { section ->
                when (section) {
                    is SearchResultsEntity.ServerSectionEntity -> mapServerSection(
                        section,
                        resultMapperModel.mainProducts
                    )

                    is SearchResultsEntity.ClientSectionEntity -> {
                        // Among client-side sections only CONTACTS produces a model, built from
                        // the contacts result attached earlier, which may be null, together with
                        // the section title and previewMaxElementsCount.
                        when (section.category) {
                            "CONTACTS" -> {
                                searchResultModelMapper.recipientsTransfersModelMapper.toRecipientsModel(
                                    resultMapperModel.contactsLoaderResult,
                                    section.title,
                                    section.previewMaxElementsCount
                                )
                            }

                            else -> null
                        }
                    }

                    else -> null
                }
            }.toMutableList().apply {
                add(searchResultModelMapper.buildChatModel())
            }
    }

    /**
     * Returns null for a section with no usable elements, which makes the caller drop it; the when
     * is an expression with no else over ResultTypeEntity, so any new result type needs a branch
     * here before this compiles.
     */
    private fun mapServerSection(
        section: SearchResultsEntity.ServerSectionEntity,
        mainProducts: MainProductsEntity
    ): ResultModel? {
        return when (section.results.type) {
            ResultTypeEntity.FUNCTION -> {
                // The counts passed to GeneralModel use elements.size, which counts every element,
                // including any that are not FunctionElementEntity and are filtered out of the
                // item list.
                val elements = section.results.elements
                if (elements.isNotEmpty()) {
                    GeneralModel(
                        section.title,
                        section.results.meta.hasMoreResults,
                        elements.size,
                        section.category,
                        elements.size,
                        section.title,
                        elements.filterIsInstance<SearchResultsEntity.FunctionElementEntity>()
                            .map { searchResultModelMapper.functionModelMapper.toItemModel(it) }
                    )
                } else {
                    null
                }
            }

            // WIKI, PAYMENT_PROVIDER and ACCOUNT follow the FUNCTION pattern with their own
            // element subtype and item mapper; ACCOUNT and CARD items additionally receive
            // mainProducts.
            ResultTypeEntity.WIKI -> {
                val elements = section.results.elements
                if (elements.isNotEmpty()) {
                    GeneralModel(
                        section.title,
                        section.results.meta.hasMoreResults,
                        elements.size,
                        section.category,
                        elements.size,
                        section.title,
                        elements.filterIsInstance<SearchResultsEntity.WikiElementEntity>()
                            .map { searchResultModelMapper.wikiModelMapper.toItemModel(it) }
                    )
                } else {
                    null
                }
            }

            // Transaction and smart answer sections are handed whole to their mappers, with no
            // emptiness check here.
            ResultTypeEntity.TRANSACTION -> searchResultModelMapper.transactionModelMapper.toModel(section)

            // Emptiness is checked on the mapped items rather than the raw elements, so a section
            // whose elements all map to null is dropped even though it had elements. Example:
            // three elements that the cashback mapper all rejects give an empty list and therefore
            // null.
            ResultTypeEntity.ACCOUNT_CASHBACK -> {
                val cashbackItems = section.results.elements
                    .filterIsInstance<SearchResultsEntity.AccountCashbackElementEntity>()
                    .mapNotNull { searchResultModelMapper.accountCashbackModelMapper.toItemModel(it) }
                if (cashbackItems.isNotEmpty()) {
                    AccountCashbackModel(
                        section.title,
                        section.results.meta.hasMoreResults,
                        section.results.elements.size,
                        section.category,
                        section.results.elements.size,
                        section.comment,
                        section.title,
                        cashbackItems
                    )
                } else {
                    null
                }
            }

            ResultTypeEntity.PAYMENT_PROVIDER -> {
                val elements = section.results.elements
                if (elements.isNotEmpty()) {
                    PaymentProviderModel(
                        section.title,
                        section.results.meta.hasMoreResults,
                        elements.size,
                        section.category,
                        elements.size,
                        section.title,
                        elements.filterIsInstance<SearchResultsEntity.PaymentProviderElementEntity>()
                            .map { searchResultModelMapper.paymentProviderModelMapper.toItemModel(it) }
                    )
                } else {
                    null
                }
            }

            ResultTypeEntity.ACCOUNT -> {
                val elements = section.results.elements
                if (elements.isNotEmpty()) {
                    AccountDetailsModel(
                        section.title,
                        section.results.meta.hasMoreResults,
                        elements.size,
                        section.category,
                        elements.size,
                        section.comment,
                        section.title,
                        elements.filterIsInstance<SearchResultsEntity.AccountElementEntity>()
                            .map { searchResultModelMapper.accountDetailsModelMapper.toItemModel(it, mainProducts) }
                    )
                } else {
                    null
                }
            }

            // The category decides the model: "CARD_DETAILS" yields CardDetailsModel with the
            // details mapper, and any other card category yields CardActionModel with the action
            // mapper; both return null when the section has no elements.
            ResultTypeEntity.CARD -> {
                val elements = section.results.elements
                if (section.category == "CARD_DETAILS") {
                    if (elements.isNotEmpty()) {
                        CardDetailsModel(
                            section.title,
                            section.results.meta.hasMoreResults,
                            elements.size,
                            section.category,
                            elements.size,
                            section.comment,
                            section.title,
                            elements.filterIsInstance<SearchResultsEntity.CardElementEntity>()
                                .map { searchResultModelMapper.cardDetailsModelMapper.toItemModel(it, mainProducts) }
                        )
                    } else {
                        null
                    }
                } else {
                    if (elements.isNotEmpty()) {
                        CardActionModel(
                            section.title,
                            section.results.meta.hasMoreResults,
                            elements.size,
                            section.category,
                            elements.size,
                            section.comment,
                            section.title,
                            elements.filterIsInstance<SearchResultsEntity.CardElementEntity>()
                                .map { searchResultModelMapper.cardActionModelMapper.toItemModel(it, mainProducts) }
                        )
                    } else {
                        null
                    }
                }
            }

            ResultTypeEntity.SMART_ANSWER -> searchResultModelMapper.smartAnswerModelMapper.toModel(section)

            ResultTypeEntity.TARIFF -> {
                // only account tariffs are shown
                val tariffItems = section.results.elements
                    .filterIsInstance<SearchResultsEntity.TariffElementEntity>()
                    .mapNotNull { element ->
                        val product = element.product
                        // Tariff elements whose product is not an AccountTariffEntity are skipped;
                        // the section survives only if at least one account tariff maps to a
                        // non-null item, while the counts still use the full element list.
                        if (product is SearchResultsEntity.AccountTariffEntity) {
                            searchResultModelMapper.tariffsModelMapper.toItemModel(product, element, mainProducts)
                        } else {
                            null
                        }
                    }
                if (tariffItems.isNotEmpty()) {
                    // TariffsModel takes its arguments in a different order from the other models,
                    // with category second and hasMoreResults fifth.
                    TariffsModel(
                        section.title,
                        section.category,
                        section.results.elements.size,
                        section.title,
                        section.results.meta.hasMoreResults,
                        section.results.elements.size,
                        tariffItems
                    )
                } else {
                    null
                }
            }

            // UNKNOWN sections always map to null and so never appear in the results.
            ResultTypeEntity.UNKNOWN -> null
        }
    }

}
