/*
 * Describes one payment record decoded with kotlinx.serialization, nesting organization and
 * currency objects; every property with a default may be absent from the input.
 */
package ru.telvoro.garlavex.data.network.dto

import kotlinx.serialization.Serializable

/**
 * chargeSource is the only parameter without a default, so every constructor call must pass it,
 * even as null.
 */
@Serializable
data class FnsDto(
    val amount: Double = 0.0,
    val currency: CurrencyDto = CurrencyDto(),
    val dstBic: String = "",
    val dstCba: String = "",
    val id: Long = 0,
    val kbk: String = "",
    val loadDate: String = "",
    val note: String = "",
    val organization: FnsOrganizationDto = FnsOrganizationDto(),
    val payerStatus: String = "",
    val status: StatusDto = StatusDto(0, ""),
    val uin: String = "",
    val chargeSource: String?
) {
    @Serializable
    data class FnsOrganizationDto(
        val name: String = ""
    )

    /**
     * FnsDto uses these defaults when no currency is given, so a record with no currency reads as
     * RUR with precision 2.
     */
    @Serializable
    data class CurrencyDto(
        val id: String = "RUR",
        val symbol: String = "₽",
        val name: CurrencyNameDto = CurrencyNameDto(),
        val precision: Int = 2,
        val code: String = "810",
        val shortName: String = "",
        val sort: Int = 0
    ) {
        @Serializable
        data class CurrencyNameDto(
            val name: String = ""
        )
    }
}
