/*
 * Describes one retail payment card as a kotlinx.serialization data class, with its nested enums
 * and value types. Dates use LocalDateSerializer, while each BigDecimal field is marked
 * contextual, so the format must supply a BigDecimal serializer at runtime.
 */
package ru.telvoro.products.domain.entity

import app.serializers.LocalDateSerializer
import java.math.BigDecimal
import java.time.LocalDate
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.currency.Currency

@Serializable
data class RetailCardEntity(
    val id: Long,
    val cardId: Long,
    val icdbId: Long,
    val originSystem: OriginSystemEntity,
    val name: String?,
    val product: String,
    val cardholder: String,
    val pan: String,
    val cardDecoration: CardDecorationEntity?,
    @Serializable(with = LocalDateSerializer::class) val open: LocalDate,
    @Serializable(with = LocalDateSerializer::class) val expire: LocalDate,
    @Contextual val balance: BigDecimal? = null,
    val currency: Currency,
    @Contextual val cashbackBalance: BigDecimal?,
    val cashbackCurrency: String?,
    @Contextual val prevCashbackBalance: BigDecimal?,
    val prevCashbackCurrency: String?,
    @Contextual val milesAmount: BigDecimal?,
    val digital: Boolean,
    val favorite: Boolean,
    val typeId: CardTypeIdEntity,
    val type: String,
    val statusId: CardStatusIdEntity,
    val mainId: MainIdEntity,
    val lpc: String?,
    val gpc: String?,
    val paymentSystemId: PaymentSystemIdEntity?,
    val paymentSystem: String?,
    val isClosureInProcess: Boolean?,
    val checkPinset: Boolean?,
    val pinsetEnabled: Boolean?,
    val alien: Boolean = false,
    val restrictions: List<CardRestrictionEntity>,
    val givenProcuration: GivenProcurationEntity? = null
) {
    /**
     * The enums here are encoded by constant name, so an unknown name fails decoding.
     */
    enum class CardTypeIdEntity { DEBIT, CREDIT, SALARY, UNDEFINED }

    enum class CardStatusIdEntity { TEMPORARY_BLOCKED, ACTIVE_MAIN, ACTIVE_SUPP, READY_TO_ACTIVATE }

    enum class MainIdEntity { SUPPLEMENTARY, MAIN }

    enum class OriginSystemEntity { ICDB, CLMS_TS, CLMS_TX }

    enum class PaymentSystemIdEntity { EUROCARD, MIR, RBA, VISA }

    @Serializable
    data class CardDecorationEntity(
        val imageUrl: String,
        val foregroundColor: String,
        val paymentSystemColor: String
    )

    @Serializable
    data class CardRestrictionEntity(val usageCode: String, val canBeRemovedByCustomer: Boolean? = null)
}
