/*
 * Delivery flags with optional loaded parameters; loading defaults to false and parameters to
 * null.
 */
package ru.telvoro.certificatecreatev2.presentation.model

data class DeliveryModel(
    val isDeliveryFlowAvailable: Boolean,
    val isDeliveryChecked: Boolean,
    val isDeliveryParamsLoading: Boolean = false,
    val deliveryParamsModel: DeliveryParamsModel? = null,
)
