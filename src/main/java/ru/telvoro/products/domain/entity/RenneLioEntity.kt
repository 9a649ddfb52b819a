/*
 * Models one account as an immutable, kotlinx-serializable record whose nested classes carry its
 * type, product and rate, user preferences, balance and credit details. LocalDate fields go
 * through LocalDateSerializer, while every BigDecimal field is @Contextual, so the serialization
 * format must register a contextual BigDecimal serializer or encoding and decoding of these values
 * fails.
 */
package ru.telvoro.products.domain.entity

import app.serializers.LocalDateSerializer
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.currency.Currency
import java.math.BigDecimal
import java.time.LocalDate

/**
 * Properties with defaults (balance, linkedCards, creditBlock, debitBlock, givenProcuration) may
 * be missing from decoded input; nullable properties without defaults, such as product or
 * creditInfo, still have to be present, possibly as null, under default settings.
 */
@Serializable
public data class RenneLioEntity(
    val id: Long,
    val cba: String,
    @Serializable(with = LocalDateSerializer::class)
    val openDate: LocalDate,
    val accountType: AccountTypeEntity,
    val statusId: AccountStatusEntity,
    val balance: BalanceEntity? = null,
    @Contextual
    val cashbackBalance: BigDecimal?,
    val cashbackBalanceText: String?,
    @Contextual
    val milesAmount: BigDecimal?,
    val isAlien: Boolean,
    val product: ProductEntity?,
    val preferences: PreferencesEntity,
    val currency: Currency,
    val linkedCards: List<RetailCardEntity> = emptyList(),
    val creditInfo: CreditInfoEntity?,
    val creditBlock: Boolean = false,
    val debitBlock: Boolean = false,
    val givenProcuration: GivenProcurationEntity? = null,
) {
    public enum class AccountTypeValueEntity {
        CURRENT,
        SAVING,
        CREDIT,
        ESCROW,
        OTHER,
        SOCIAL,
    }

    public enum class AccountStatusEntity {
        OPEN,
        CLOSED,
    }

    /**
     * Pairs the fixed enum value with a free-text name, so the label can differ from the enum
     * constant.
     */
    @Serializable
    public data class AccountTypeEntity(
        val value: AccountTypeValueEntity,
        val name: String,
    )

    @Serializable
    public data class ProductEntity(
        val name: String,
        val productCode: String,
        val rate: RateEntity?,
        val productId: Long,
        val tariffId: Long?,
    )

    @Serializable
    public data class RateEntity(
        val label: String,
        @Contextual
        val maxValue: BigDecimal,
    )

    @Serializable
    public data class PreferencesEntity(
        val name: String?,
        val favorite: Boolean,
    )

    @Serializable
    public data class BalanceEntity(
        @Contextual
        val available: BigDecimal,
        @Contextual
        val totalHeld: BigDecimal,
        @Contextual
        val ownFunds: BigDecimal? = null,
    )

    /**
     * Only id is non-null, so a credit record may carry nothing beyond its id.
     */
    @Serializable
    public data class CreditInfoEntity(
        val id: Long,
        @Contextual
        val minAmount: BigDecimal?,
        @Serializable(with = LocalDateSerializer::class)
        val dueDate: LocalDate?,
        @Contextual
        val overdueAmount: BigDecimal?,
        @Contextual
        val totalDebt: BigDecimal?,
        val phActivated: Int?,
        val agreementId: String?,
    )
}
