/*
 * Converts search results, together with loaded contacts, into analytics section models whose
 * elements are carried as JSON strings. map hands off to mapSections. Client sections in the
 * "CONTACTS" category are built from the contacts loader result. Server sections are routed by
 * result type to the matching per-type element mapper. One shared Json instance encodes every
 * element, and any section that yields no elements is left out of the output.
 */
package app.searchmapping

import analytics.model.ContactElement
import analytics.model.HasMoreMeta
import analytics.model.SearchResult
import analytics.model.SearchSectionAnalyticModel
import kotlinx.serialization.json.Json
import ru.telvoro.businessmodel.contactsloader.LoadContactsResult
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.search.domain.entity.ResultTypeEntity
import ru.telvoro.search.domain.entity.SearchResultsEntity
import ru.telvoro.search.infrastructure.analytics.model.Element
import search.mapper.AccountCashbackMapper
import search.mapper.AccountElementMapper
import search.mapper.CardElementMapper
import search.mapper.FunctionElementMapper
import search.mapper.PaymentProviderElementMapper
import search.mapper.SmartAnswerElementMapper
import search.mapper.TariffElementMapper
import search.mapper.TransactionElementMapper
import search.mapper.WikiElementMapper
import search.result.ResultMapperModel

/**
 * Each injected element mapper serves exactly one ResultTypeEntity branch in mapSections, so
 * supporting a new result type needs both a new constructor dependency and a new branch.
 */
class SearchResultsMapper(
    private val accountCashbackAnalyticModelMapper: AccountCashbackMapper,
    private val functionAnalyticModelMapper: FunctionElementMapper,
    private val wikiAnalyticModelMapper: WikiElementMapper,
    private val transactionAnalyticModelMapper: TransactionElementMapper,
    private val paymentProviderAnalyticModelMapper: PaymentProviderElementMapper,
    private val accountDetailsAnalyticModelMapper: AccountElementMapper,
    private val cardDetailsAnalyticModelMapper: CardElementMapper,
    private val smartAnswerAnalyticModelMapper: SmartAnswerElementMapper,
    private val tariffAnalyticModelMapper: TariffElementMapper,
    private val json: Json
) :
    CoreMapper<ResultMapperModel, List<SearchSectionAnalyticModel>> {
    override fun map(from: ResultMapperModel): List<SearchSectionAnalyticModel> {
        return mapSections(from)
    }

    /**
     * Walks the sections in their original order and drops every null result through mapNotNull.
     * It returns a mutable list, typed here as a read-only List.
     */
    fun mapSections(from: ResultMapperModel): List<SearchSectionAnalyticModel> {
        return from.searchResultsEntity.sections.mapNotNull { section ->
            val contactsLoaderResult = from.contactsLoaderResult
            when (section) {
                is SearchResultsEntity.ClientSectionEntity -> {
                    // Only the "CONTACTS" category is handled; any other client section maps to
                    // null and disappears from the output.
                    if (section.category == "CONTACTS") {
                        // This is the preview cap. Kotlin's take requires a non-negative count, so
                        // a negative value here would throw.
                        val contactsEntity = section.previewMaxElementsCount

                        // Only a LoadContactsSuccess contributes entries, one ContactElement per
                        // contact value; only the number of contacts carries over. Any other
                        // loader result gives an empty list, which later drops the section.
                        val premainingElements = when (contactsLoaderResult) {
                            is LoadContactsResult.LoadContactsSuccess -> contactsLoaderResult.contacts.values.map {
                                ContactElement
                            }
                            else -> emptyList()
                        }

                        // For example, with 5 contacts and a cap of 3 the preview holds 3 entries;
                        // with 2 contacts it holds both.
                        val preview = premainingElements
                            .take(contactsEntity)

                        // Contact entries are encoded with the ContactElement serializer, unlike
                        // server sections, which use Element.serializer().
                        val elementsAsPayload = preview.map {
                            json.encodeToString(
                                ContactElement.INSTANCE.serializer(),
                                it
                            )
                        }

                        // Compared against the full list rather than the preview. So 5 contacts
                        // with a cap of 3 gives true, and 3 contacts with a cap of 3 gives false.
                        val remaining =
                            premainingElements.size > contactsEntity

                        val result = SearchResult(
                            type = "CONTACTS",
                            elements = elementsAsPayload,
                            meta = HasMoreMeta(
                                hasMoreResults = remaining
                            )
                        )

                        // An empty payload (no contacts, a failed load or a cap of zero) makes the
                        // lambda return null, which removes the section.
                        if (elementsAsPayload.isNotEmpty()) {
                            SearchSectionAnalyticModel(
                                category = section.category,
                                title = section.title,
                                results = result,
                                comment = section.comment
                            )
                        } else {
                            return@mapNotNull null
                        }
                    } else {
                        null
                    }
                }

                is SearchResultsEntity.ServerSectionEntity -> {
                    // Result types without a branch below fall to else and give null.
                    val analyticElements = when (section.results.type) {
                        // filterIsInstance silently skips elements whose entity class does not
                        // match the section's declared type, so a mixed list keeps only the
                        // matching ones.
                        ResultTypeEntity.ACCOUNT_CASHBACK ->
                            section.results.elements.filterIsInstance<SearchResultsEntity.AccountCashbackElementEntity>()
                                .map { accountCashbackAnalyticModelMapper.map(it) }

                        ResultTypeEntity.FUNCTION ->
                            section.results.elements.filterIsInstance<SearchResultsEntity.FunctionElementEntity>()
                                .map { functionAnalyticModelMapper.map(it) }

                        ResultTypeEntity.WIKI ->
                            section.results.elements.filterIsInstance<SearchResultsEntity.WikiElementEntity>()
                                .map { wikiAnalyticModelMapper.map(it) }

                        ResultTypeEntity.TRANSACTION ->
                            section.results.elements.filterIsInstance<SearchResultsEntity.TransactionElementEntity>()
                                .map { transactionAnalyticModelMapper.map(it) }

                        ResultTypeEntity.PAYMENT_PROVIDER ->
                            section.results.elements.filterIsInstance<SearchResultsEntity.PaymentProviderElementEntity>()
                                .map { paymentProviderAnalyticModelMapper.map(it) }

                        ResultTypeEntity.ACCOUNT -> section.results.elements
                            .filterIsInstance<SearchResultsEntity.AccountElementEntity>()
                            .map { accountDetailsAnalyticModelMapper.map(it) }

                        ResultTypeEntity.CARD -> section.results.elements
                            .filterIsInstance<SearchResultsEntity.CardElementEntity>()
                            .map { cardDetailsAnalyticModelMapper.map(it) }

                        ResultTypeEntity.SMART_ANSWER -> section.results.elements.filterIsInstance<SearchResultsEntity.SmartAnswerElementEntity>()
                            .map { smartAnswerAnalyticModelMapper.map(it) }

                        ResultTypeEntity.TARIFF -> section.results.elements.filterIsInstance<SearchResultsEntity.TariffElementEntity>()
                            .map { tariffAnalyticModelMapper.map(it) }


                        else -> null
                    }

                    // Both an unsupported type (null) and a list with no matching elements (empty)
                    // drop the section.
                    if (analyticElements.isNullOrEmpty()) {
                        null
                    } else {
                        // Every per-type mapper output is encoded as Element.
                        val elementsAsPayload = analyticElements.map {
                            json.encodeToString(
                                Element.serializer(),
                                it
                            )
                        }

                        // The type is the enum constant's name, and hasMoreResults is copied from
                        // the server meta rather than computed here.
                        val result = SearchResult(
                            type = section.results.type.name,
                            elements = elementsAsPayload,
                            meta = HasMoreMeta(
                                hasMoreResults = section.results.meta.hasMoreResults
                            )
                        )

                        SearchSectionAnalyticModel(
                            category = section.category,
                            title = section.title,
                            results = result,
                            comment = section.comment
                        )
                    }
                }

                else -> null
            }
        }.toMutableList()
    }
}
