package ru.telvoro.search.domain.entity

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.telvoro.search.domain.entity.serializer.TariffProductEntitySerializer

/**
 * Input without hints still decodes because hints defaults to an empty list; query, searchItems
 * and rawEntity are required.
 */
@Serializable
internal data class SearchResultsEntity constructor(
    val query: String,
    val searchItems: List<CategoryEntity>,
    val hints: List<SearchItemEntity> = emptyList(),
    val rawEntity: String,
) {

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
     * Serialized through TariffProductEntitySerializer rather than the generated sealed-class
     * polymorphic serializer.
     */
    @Serializable(with = TariffProductEntitySerializer::class)
    sealed interface TariffProductEntity {

        /**
         * Implementations default this to their own kind; AccountTariffEntity defaults it to
         * ACCOUNT.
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
     * Not marked serializable; CardElementEntity carries its own serializer.
     */
    sealed interface ElementEntity

    /**
     * Card entity.
     */
    @Serializable
    data class CardElementEntity constructor(
        val id: Long,
        val pan: String,
        val action: DetailsEntity,
    ) : ElementEntity
}
