/*
 * Maps search results through a set of per-result-type mappers, which it holds as internal
 * properties, together with a resource manager for strings and the search config. The only logic
 * here is buildChatModel, which assembles the chat entry shown among results. It reads the
 * payments flag from config and uses it to pick the chat description text and to decide whether a
 * chevron is shown.
 */
package app.mapper.search

import app.search.SearchStrings
import app.search.mapper.AccountDetailsModelMapperImpl
import app.search.mapper.CardActionModelMapperImpl
import app.search.mapper.CardDetailsModelMapperImpl
import app.search.mapper.CashbackModelMapperImpl
import app.search.mapper.FunctionModelMapperImpl
import app.search.mapper.PaymentProviderMapper
import app.search.mapper.RecipientsTransfersMapper
import app.search.mapper.SmartAnswerMapper
import app.search.mapper.TariffsMapper
import app.search.mapper.TransactionMapper
import app.search.mapper.WikiMapper
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.search.ConfigActions
import ru.telvoro.search.presentation.mapper.results.common.SearchResultModelMapper
import ru.telvoro.search.presentation.model.results.ChatModel

class SearchResultModelMapperImpl(
    private val resourceManager: ResourceManager,
    internal val functionModelMapper: FunctionModelMapperImpl,
    internal val wikiModelMapper: WikiMapper,
    internal val recipientsTransfersModelMapper: RecipientsTransfersMapper,
    internal val transactionModelMapper: TransactionMapper,
    internal val accountCashbackModelMapper: CashbackModelMapperImpl,
    internal val paymentProviderModelMapper: PaymentProviderMapper,
    internal val accountDetailsModelMapper: AccountDetailsModelMapperImpl,
    internal val cardDetailsModelMapper: CardDetailsModelMapperImpl,
    internal val cardActionModelMapper: CardActionModelMapperImpl,
    internal val smartAnswerModelMapper: SmartAnswerMapper,
    internal val tariffsModelMapper: TariffsMapper,
    private val configActions: ConfigActions
) : SearchResultModelMapper {

    /**
     * When payments are enabled the chat entry gets the clarify text and a chevron; otherwise it
     * gets the plain description and no chevron.
     */
    fun buildChatModel(): ChatModel {
        // The value comes from isPaymentsEnabled, and both the description choice and needChevron
        // depend on it.
        val isSignEnabled = configActions.isPaymentsEnabled()
        // The title is the same whatever the flag is.
        val title = resourceManager.getString(SearchStrings.search_chat_title)
        val description = resourceManager.getString(
            if (isSignEnabled) SearchStrings.search_chat_clarify else SearchStrings.search_chat_description
        )
        return ChatModel(
            title = title,
            description = description,
            needChevron = isSignEnabled
        )
    }
}
