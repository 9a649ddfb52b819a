/*
 * Defines the JSON shape of a certificate as kotlinx.serialization data classes: a certificate
 * holds a list of fields and optional warnings, and each field carries its type metadata plus an
 * untyped JSON value. The types nested in FieldDto describe accounts, cards, loans, agreements,
 * currencies, list choices and date ranges, but no property shown here refers to them, so they
 * must be decoded on their own. Dates go through CardDateSerializer, and BigDecimal balances need
 * a contextual serializer registered in the Json instance's serializers module.
 */
package ru.telvoro.certificatecreatev2.data.network.dto

import java.math.BigDecimal
import java.util.Date
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import ru.telvoro.businessmodel.card.CardDateSerializer
import ru.telvoro.businessmodel.currency.Currency

/**
 * Only id, name and fields are required keys; any other missing key falls back to its default.
 */
@Serializable
data class CertificateDto(
    val id: Long,
    val name: String,
    val fields: List<FieldDto>,
    val duration: String? = null,
    val autoGenerate: Boolean = false,
    val warnings: List<WarningDto> = emptyList(),
) {
    /**
     * The value is kept as a raw JsonElement, so its structure is not checked when a certificate
     * is decoded.
     */
    @Serializable
    data class FieldDto(
        val name: String,
        val id: Int,
        val type: String,
        val subType: String? = null,
        val primaryFieldId: Int? = null,
        val primaryFieldAction: String? = null,
        val position: Int,
        val multiSelect: Boolean? = null,
        val value: JsonElement? = null,
    ) {
        @Serializable
        data class CurrencyDto(
            val id: String,
            val symbol: String,
            val precision: Int,
        )

        /**
         * Currency is the only var here, so it can be reassigned after decoding.
         */
        @Serializable
        data class LoanDto(
            val typeId: String,
            val pay: Double,
            val leftDebt: Double,
            @Serializable(with = CardDateSerializer::class)
            val next: Date? = null,
            val start: Double? = null,
            val statusId: String,
            val type: String,
            @Serializable(with = CardDateSerializer::class)
            val open: Date? = null,
            @Serializable(with = CardDateSerializer::class)
            val close: Date? = null,
            val id: String,
            var currency: Currency? = null,
            val availableDates: AvailableDatesDto? = null,
        )

        /**
         * The property has no default, so with default Json settings the key must be present,
         * though it may hold null.
         */
        @Serializable
        data class CreditInfoDto(
            val agreementId: String?,
        )

        /**
         * Every property has a default, so decoding {} yields id 0, empty strings and a zero
         * balance.
         */
        @Serializable
        data class AccountDto(
            val id: Int = 0,
            val cba: String = "",
            val name: String = "",
            val type: String = "",
            val typeId: String = "",
            val subtype: String = "",
            val status: String = "",
            val statusId: String = "",
            val open: String = "",
            val close: String? = null,
            @Contextual
            val balance: BigDecimal = BigDecimal.ZERO,
            val lpc: String? = null,
            val currency: CurrencyDto? = null,
            val creditInfo: CreditInfoDto? = null,
            val availableDates: AvailableDatesDto? = null,
        )

        @Serializable
        data class AgreementDto(
            val id: String,
            @Serializable(with = CardDateSerializer::class)
            val startDate: Date? = null,
            @Serializable(with = CardDateSerializer::class)
            val endDate: Date? = null,
            val statusId: String,
        )

        /**
         * The default Currency() requires a constructor without arguments.
         */
        @Serializable
        data class CardDto(
            val type: String = "",
            val statusId: String,
            val id: Long,
            val pan: String,
            val open: String? = null,
            val expire: String? = null,
            @Contextual
            val balance: BigDecimal = BigDecimal.ZERO,
            val currency: Currency = Currency(),
            val agreement: AgreementDto? = null,
            val availableDates: AvailableDatesDto? = null,
        )

        @Serializable
        data class ListValueDto(
            val id: String,
            val name: String,
            val referenceId: List<String>? = null,
            val note: String? = null,
        )

        /**
         * Both bounds are plain strings; nothing here parses or orders them.
         */
        @Serializable
        data class AvailableDatesDto(
            val from: String,
            val to: String,
        )
    }

    @Serializable
    data class WarningDto(
        val description: String,
    )
}
