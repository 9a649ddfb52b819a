/*
 * Represents a delivery slot lookup as one of three outcomes: available intervals, no delivery to
 * the address, or a failed fetch.
 */
package ru.telvoro.talsara.domain.entity

sealed interface DeliverySlotsStatusEntity {
    data class AvailableDeliverySlots(
        val intervals: List<IntervalEntity>
    ) : DeliverySlotsStatusEntity

    data class NoDeliveryToAddress(
        val message: String,
    ) : DeliverySlotsStatusEntity

    /**
     * The error code is nullable, so a failure may carry no code.
     */
    data class UnableToFetchSlots(val errorCode: Int?) : DeliverySlotsStatusEntity
}
