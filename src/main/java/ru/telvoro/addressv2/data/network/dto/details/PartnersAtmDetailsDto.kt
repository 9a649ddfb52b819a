/*
 * Serializable details of one ATM: its bank, coordinates, address, availability, nearby metro
 * stations, cash-in and cash-out flags, and a list of limits that each pair an operation and
 * period with a value.
 */
package ru.telvoro.addressv2.data.network.dto.details

import kotlinx.serialization.Serializable
import ru.telvoro.addressv2.data.network.dto.details.common.AvailabilityDto
import ru.telvoro.addressv2.data.network.dto.details.common.MetroStationDto

@Serializable
data class PartnersAtmDetailsDto(
    val bankId: String,
    val bankName: String,
    val latitude: Double,
    val longitude: Double,
    val address: String,
    val addressDescription: String?,
    val availability: AvailabilityDto,
    val limits: List<LimitDto>,
    val metros: List<MetroStationDto>,
    val isCashOutPresent: Boolean,
    val isCashInPresent: Boolean,
) {
    /**
     * A list may hold several limits, for example CASH_OUT per day and CASH_OUT per operation.
     */
    @Serializable
    data class LimitDto(
        val operationType: OperationType,
        val periodType: PeriodType,
        val value: Value,
    ) {
        @Serializable
        enum class OperationType {
            CASH_OUT,
            CASH_IN,
        }

        @Serializable
        enum class PeriodType {
            PER_MONTH,
            PER_DAY,
            PER_OPERATION,
        }

        /**
         * Amount has no default, so the serialized data must include it even when unlimited is
         * true.
         */
        @Serializable
        data class Value(
            val amount: Int,
            val unlimited: Boolean,
        )
    }
}
