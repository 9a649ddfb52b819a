package ru.telvoro.certificatecreatev2.presentation.model

import certificatecreate.StringIds

/**
 * The delivery text needs both flags; a checked box without an available flow falls back to the
 * plain order text.
 */
fun getOrderButtonTextId(deliveryModel: DeliveryModel): Int {
    return if (deliveryModel.isDeliveryFlowAvailable && deliveryModel.isDeliveryChecked) {
        StringIds.certificatecreatev2_order_delivery
    } else {
        StringIds.certificatecreatev2_order
    }
}
