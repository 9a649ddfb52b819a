/*
 * Models the search response for kotlinx.serialization. The root holds a list of sections, and
 * each one is decoded by a custom section serializer into a client, server or unknown section. A
 * server section carries one results block, and its own serializer decodes that block into a typed
 * results class. Each results class holds a list of one kind of element, plus meta that says
 * whether the server has more, and fills its type from its own constant when the input leaves it
 * out. Each element class implements ElementEntity and through it the paging item interface, while
 * tariff elements and products pass through their own serializers.
 */
package ru.telvoro.search.domain.entity

import kotlinx.serialization.Serializable
import ru.telvoro.search.domain.entity.serializer.SectionSerializer
import java.math.BigDecimal
import kotlinx.serialization.Contextual
import ru.telvoro.search.domain.entity.serializer.TariffProductEntitySerializer
import ru.telvoro.search.domain.entity.serializer.ResultsEntitySerializer
import ru.telvoro.search.domain.entity.serializer.TariffElementsFilteringSerializer
import ru.telvoro.businessmodel.history.HistoryIconType
import ru.telvoro.businessmodel.history.OperationDirectionType
import ru.telvoro.businessmodel.history.OperationStatusType
import ru.telvoro.search.domain.paging.SearchResultsByCategoryPageItem

/**
 * Root of a decoded search response; a response with no sections key decodes to an empty list, and
 * each entry is read by SectionSerializer rather than by generated polymorphic handling.
 */
@Serializable
data class SearchResultsEntity(
    val sections: List<@Serializable(with = SectionSerializer::class) SectionEntity> = emptyList(),
) {

    /**
     * Cashback for one account; title and account are required, so decoding fails without them,
     * while cashback, link and icon fall back to an empty list or null.
     */
    @Serializable
    data class AccountCashbackElementEntity(
        val title: String,
        val cashback: List<CashbackEntity> = emptyList(),
        val link: String? = null,
        val icon: IconEntity? = null,
        val account: AccountEntity,
    ) : ElementEntity

    /**
     * Account hit identified by cba and id; details supplies the title and link.
     */
    @Serializable
    data class AccountElementEntity(
        val cba: String,
        val id: Long,
        val details: DetailsEntity,
    ) : ElementEntity

    @Serializable
    data class AccountEntity(
        val cba: String,
        val name: String
    )

    /**
     * Cashback for a deposit; unlike the account variant, the link is required here and is named
     * depositLink.
     */
    @Serializable
    data class DepositCashbackElementEntity(
        val title: String,
        val depositLink: String,
        val cashback: List<CashbackEntity> = emptyList(),
        val icon: IconEntity? = null,
    ) : ElementEntity

    /**
     * Like every results class, type defaults to its own constant, so a block decoded without a
     * type key still reports ACCOUNT_CASHBACK.
     */
    @Serializable
    data class AccountCashbackResultsEntity(
        override val elements: List<AccountCashbackElementEntity> = emptyList(),
        override val meta: MetaEntity,
        override val type: ResultTypeEntity = ResultTypeEntity.ACCOUNT_CASHBACK,
    ) : ResultsEntity()

    @Serializable
    data class AccountResultsEntity(
        override val elements: List<AccountElementEntity> = emptyList(),
        override val meta: MetaEntity,
        override val type: ResultTypeEntity = ResultTypeEntity.ACCOUNT,
    ) : ResultsEntity()

    /**
     * Results block of client elements; type comes first here, which matters only for positional
     * constructor calls.
     */
    @Serializable
    data class ClientResultsEntity(
        override val type: ResultTypeEntity = ResultTypeEntity.CLIENT,
        override val elements: List<ClientElementEntity> = emptyList(),
        override val meta: MetaEntity,
    ) : ResultsEntity()

    /**
     * Type of tariff product.
     */
    @Serializable
    enum class TariffProductTypeEntity {

        ACCOUNT,

        CREDIT,

        DEPOSIT,

        DEBIT_CARD,

        ACCOUNT_OVERDRAFT,

        CREDIT_CARD,

        CREDIT_PAYMENT_SERVICE,

        DEBIT_CARD_TARIFF,

        CREDIT_CARD_TARIFF,
    }

    /**
     * Decoded by TariffProductEntitySerializer instead of generated class-discriminator
     * polymorphism.
     */
    @Serializable(with = TariffProductEntitySerializer::class)
    sealed interface TariffProductEntity {

        /**
         * Product kind that each implementation fills with its own default, as AccountTariffEntity
         * does with ACCOUNT.
         */
        val type: TariffProductTypeEntity
    }

    /**
     * Account tariff.
     */
    @Serializable
    data class AccountTariffEntity constructor(
        val id: Long,
        val cba: String,
        override val type: TariffProductTypeEntity = TariffProductTypeEntity.ACCOUNT,
    ) : TariffProductEntity

    /**
     * Monetary amount entity.
     *
     * Contains value and currency.
     */
    @Serializable
    data class AmountEntity constructor(@Contextual val value: BigDecimal, val currency: Currency)

    /**
     * Every search element is a paging item, so elements from any results block can feed the same
     * paged list.
     */
    sealed interface ElementEntity : SearchResultsByCategoryPageItem

    /**
     * Elements found on the device rather than by the server.
     */
    sealed interface ClientElementEntity : ElementEntity

    /**
     * Paging data of a results block: whether the server holds more elements than it sent.
     */
    @Serializable
    data class MetaEntity(val hasMoreResults: Boolean)

    /**
     * Icon of an element; needsPaint left null is read as true by the mappers.
     */
    @Serializable
    data class IconEntity(
        val url: String? = null,
        val needsPaint: Boolean? = null,
    )

    /**
     * Icon of a history operation; an icon without a type is dropped by the mapper.
     */
    @Serializable
    data class HistoryIcon(
        val type: HistoryIconType? = null,
        val value: String,
    )

    /**
     * Card entity.
     */
    @Serializable
    data class CardElementEntity constructor(
        val id: Long,
        val pan: String,
        val action: DetailsEntity,
    ) : ElementEntity

    /**
     * Results block of cards; type defaults to CARD when the input omits it.
     */
    @Serializable
    data class CardResultsEntity(
        override val elements: List<CardElementEntity> = emptyList(),
        override val meta: MetaEntity,
        override val type: ResultTypeEntity = ResultTypeEntity.CARD,
    ) : ResultsEntity()

    @Serializable
    data class CashbackAmountEntity(
        @Contextual val value: BigDecimal,
        val unit: String,
    )

    /**
     * Kind of cashback reward, read by CashbackEntity.type.
     */
    enum class CashbackTypeEntity {
        MONEY,
        MILES,
    }

    enum class CashbackPeriodTypeEntity {
        CURRENT,
        PREVIOUS,
    }

    enum class CashbackStatusTypeEntity {
        PAID,
        SAVING,
        PAYOUT,
    }

    /**
     * One cashback figure; status falls back to SAVING and period to null when the input leaves
     * them out.
     */
    @Serializable
    data class CashbackEntity(
        val amount: CashbackAmountEntity,
        val type: CashbackTypeEntity,
        val period: CashbackPeriodEntity? = null,
        val status: CashbackStatusTypeEntity = CashbackStatusTypeEntity.SAVING,
    )

    /**
     * Period of a cashback figure; only its type is required.
     */
    @Serializable
    data class CashbackPeriodEntity(
        val type: CashbackPeriodTypeEntity,
        val value: String? = null,
    )

    /**
     * Section built from data on the device: it holds no results block, owner defaults to CLIENT,
     * and previewMaxElementsCount is required.
     */
    @Serializable
    data class ClientSectionEntity(
        override val category: String,
        override val title: String,
        override val priority: Int,
        override val comment: String?,
        override val dataSourceOwner: DataSourceTypeEntity = DataSourceTypeEntity.CLIENT,
        val previewMaxElementsCount: Int
    ) : SectionEntity()

    /**
     * Currency carried only as its display symbol.
     */
    @Serializable
    data class Currency(
        val symbol: String,
    )

    /**
     * Title and link pair shared by account elements and card actions.
     */
    @Serializable
    data class DetailsEntity(
        val title: String,
        val link: String,
    )

    // function type response
    @Serializable
    data class FunctionResultsEntity(
        override val elements: List<FunctionElementEntity> = emptyList(),
        override val meta: MetaEntity,
        override val type: ResultTypeEntity = ResultTypeEntity.FUNCTION
    ) : ResultsEntity()

    /**
     * Function hit; title and link are required, while description, additionalInfo and icon are
     * optional.
     */
    @Serializable
    data class FunctionElementEntity(
        val title: String,
        val description: String? = null,
        val additionalInfo: String? = null,
        val link: String,
        val icon: IconEntity? = null
    ) : ElementEntity

    // Категория поставщика
    @Serializable
    data class PaymentProviderCategoryEntity(
        val id: Int,
        val name: String,
    )

    // Поставщик
    @Serializable
    data class PaymentProviderElementEntity(
        val name: String,
        val inn: String,
        val category: PaymentProviderCategoryEntity,
        val link: String?,
        val icon: IconEntity?,
    ) : ElementEntity

    /**
     * Results block of payment providers; type defaults to PAYMENT_PROVIDER.
     */
    @Serializable
    data class PaymentProviderResultsEntity(
        override val elements: List<PaymentProviderElementEntity> = emptyList(),
        override val meta: MetaEntity,
        override val type: ResultTypeEntity = ResultTypeEntity.PAYMENT_PROVIDER
    ) : ResultsEntity()

    /**
     * Section filled by the server; results is decoded by ResultsEntitySerializer, and owner
     * defaults to SERVER.
     */
    @Serializable
    data class ServerSectionEntity(
        override val category: String,
        override val title: String,
        override val priority: Int,
        override val comment: String?,
        override val dataSourceOwner: DataSourceTypeEntity = DataSourceTypeEntity.SERVER,
        @Serializable(ResultsEntitySerializer::class)
        val results: ResultsEntity
    ) : SectionEntity()

    /**
     * Single text answer shown as one element.
     */
    @Serializable
    data class SmartAnswerElementEntity(
        val value: String
    ) : ElementEntity

    /**
     * Results block of smart answers; type defaults to SMART_ANSWER.
     */
    @Serializable
    data class SmartAnswerResultsEntity(
        override val elements: List<SmartAnswerElementEntity> = emptyList(),
        override val meta: MetaEntity,
        override val type: ResultTypeEntity = ResultTypeEntity.SMART_ANSWER
    ) : ResultsEntity()

    /**
     * The elements list is read by TariffElementsFilteringSerializer instead of the default list
     * serializer.
     */
    @Serializable
    data class TariffResultsEntity(
        @Serializable(with = TariffElementsFilteringSerializer::class)
        override val elements: List<TariffElementEntity> = emptyList(),
        override val meta: MetaEntity,
        override val type: ResultTypeEntity = ResultTypeEntity.TARIFF,
    ) : ResultsEntity()

    /**
     * Tariff hit; product is decoded by the serializer set on TariffProductEntity.
     */
    @Serializable
    data class TariffElementEntity(
        val title: String,
        val link: String,
        val product: TariffProductEntity,
    ) : ElementEntity

    @Serializable
    enum class AmountTypeEntity {
        NEGATIVE,
        POSITIVE,
        NEUTRAL
    }

    /**
     * Operation from history; status falls back to COMPLETE and direction to NEUTRAL, and the
     * timestamp is kept as the raw string, not parsed here.
     */
    @Serializable
    data class TransactionElementEntity(
        val title: String,
        val status: OperationStatusType = OperationStatusType.COMPLETE,
        val amount: AmountEntity,
        val direction: OperationDirectionType = OperationDirectionType.NEUTRAL,
        val timestamp: String,
        val link: String = "",
        val icon: HistoryIcon? = null
    ) : ElementEntity

    /**
     * Results block of operations; type defaults to TRANSACTION.
     */
    @Serializable
    data class TransactionResultsEntity(
        override val elements: List<TransactionElementEntity> = emptyList(),
        override val meta: MetaEntity,
        override val type: ResultTypeEntity = ResultTypeEntity.TRANSACTION
    ) : ResultsEntity()

    /**
     * Every field has a default, so an empty JSON object decodes to this element.
     */
    @Serializable
    data class UnknownElementEntity(val title: String = "") : ElementEntity

    /**
     * Every field has a default, meta included, so it can be built with no arguments and then
     * reports no more results.
     */
    @Serializable
    data class UnknownResultsEntity(
        override val elements: List<UnknownElementEntity> = emptyList(),
        override val meta: MetaEntity = MetaEntity(false),
        override val type: ResultTypeEntity = ResultTypeEntity.UNKNOWN
    ) : ResultsEntity()

    /**
     * Section for input matching no known kind; every field has a default, it carries no results,
     * and owner is UNKNOWN.
     */
    @Serializable
    data class UnknownSectionEntity(
        override val category: String = "",
        override val title: String = "",
        override val priority: Int = 0,
        override val comment: String? = null,
        override val dataSourceOwner: DataSourceTypeEntity = DataSourceTypeEntity.UNKNOWN
    ) : SectionEntity()

    /**
     * Модель элемента с дополнительной информацией.
     */
    @Serializable
    public data class WikiElementEntity(
        val title: String,
        val link: String,
        val icon: IconEntity? = null,
    ) : ElementEntity

    /**
     * Wiki результаты.
     */
    @Serializable
    public data class WikiResultsEntity(
        override val elements: List<WikiElementEntity> = emptyList(),
        override val meta: MetaEntity,
        override val type: ResultTypeEntity = ResultTypeEntity.WIKI,
    ) : ResultsEntity()
}
