/*
 * Contract for requesting card delivery and confirming it with an SMS code.
 */
package ru.telvoro.belbevik.domain.interactor

interface ConfirmDeliveryInteractor {

    /**
     * Takes the same four identifiers as requestDelivery, plus the SMS code.
     */
    suspend fun confirmDeliveryWithCode(
        branchId: String,
        deliveryType: String,
        cardOrderRequestId: String,
        smsCode: String,
        requestId: String,
    )

    suspend fun requestDelivery(
        branchId: String,
        deliveryType: String,
        cardOrderRequestId: String,
        requestId: String,
    )
}
