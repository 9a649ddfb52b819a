/*
 * Holds the data for a savings-products chart: bars, filters, display properties and optional
 * extra text, all read and written with kotlinx.serialization. Every field has a default, so keys
 * missing from the input become empty lists or strings, zero, or Medium width.
 */
package ru.telvoro.zenlator.domain.entity

import java.math.BigDecimal
import java.time.LocalDate
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.serializers.LocalDateSerializer

@Serializable
data class SavingsProductsChartEntity(
    val bars: List<BarEntity> = emptyList(),
    val filters: List<FilterEntity> = emptyList(),
    val properties: PropertiesEntity = PropertiesEntity(),
    val additionalInfo: String? = null
) {

    @Serializable
    data class BarEntity(
        @Contextual
        val value: BigDecimal = BigDecimal.ZERO,
        val currencyCode: String = "",
        @Serializable(with = LocalDateSerializer::class)
        val dateFrom: LocalDate? = null,
        @Serializable(with = LocalDateSerializer::class)
        val dateTo: LocalDate? = null,
        val footer: String = "",
        val popupInfo: PopupInfoEntity = PopupInfoEntity(),
        val heightRatio: Double = 0.01
    )

    /**
     * A filter whose type is absent gets "UNKNOWN".
     */
    @Serializable
    data class FilterEntity(
        val name: String = "",
        val type: String = "UNKNOWN"
    )

    @Serializable
    data class PopupInfoEntity(
        val header: String = ""
    )

    @Serializable
    data class PropertiesEntity(
        val barDefaultColor: String = "",
        val barSelectedColor: String = "",
        val barNonActiveColor: String = "",
        val barWidth: BarWidthType = BarWidthType.Medium
    )

    @Serializable
    enum class BarWidthType {
        /**
         * The serialized form uses the upper-case names "MEDIUM" and "LARGE".
         */
        @SerialName("MEDIUM")
        Medium,
        @SerialName("LARGE")
        Large,
    }
}
