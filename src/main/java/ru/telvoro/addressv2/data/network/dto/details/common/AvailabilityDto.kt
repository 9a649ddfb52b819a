/*
 * Serializable kotlinx.serialization shapes for an availability payload: optional raw text, titled
 * periods holding time ranges, and a status title and color.
 */
package ru.telvoro.addressv2.data.network.dto.details.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "raw" fills rawDescription, which may be null; detailed and status have no
 * defaults, so their keys must be present.
 */
@Serializable
data class AvailabilityDto(
    @SerialName("raw")
    val rawDescription: String?,
    val detailed: List<DetailedPeriodDto>,
    val status: WorkStatusDto
) {
    @Serializable
    data class DetailedPeriodDto(
        val orderId: Int,
        val title: String,
        val timeRanges: List<TimeRangeDto>
    ) {
        /**
         * from and to stay unparsed strings.
         */
        @Serializable
        data class TimeRangeDto(
            val orderId: Int,
            val from: String,
            val to: String
        )
    }

    @Serializable
    data class WorkStatusDto(
        val title: String,
        val color: String
    )
}
