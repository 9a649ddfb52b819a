/*
 * Serializable storage form of a payment category, with mappers to and from the network DTO and a
 * one-day lifetime constant.
 */
package ru.telvoro.brimemex.data.network.dto

import java.util.concurrent.TimeUnit
import kotlinx.serialization.Serializable

@Serializable
data class PaymentStorageDto(
    val id: Int,
    val name: String,
) {
    companion object {

        private const val DAYS_TO_LIVE = 1L

        /**
         * One day in milliseconds, which is 86,400,000.
         */
        val VALID_TIME_TO_LIVE_MS: Long = TimeUnit.DAYS.toMillis(DAYS_TO_LIVE)

        /**
         * Copies both fields unchanged, so a round trip through toDto gives an equal value.
         */
        fun fromDto(dto: PaymentOnlineTypeDto): PaymentStorageDto =
            PaymentStorageDto(
                id = dto.id,
                name = dto.name,
            )

        fun toDto(storageDto: PaymentStorageDto): PaymentOnlineTypeDto =
            PaymentOnlineTypeDto(
                id = storageDto.id,
                name = storageDto.name,
            )
    }
}
