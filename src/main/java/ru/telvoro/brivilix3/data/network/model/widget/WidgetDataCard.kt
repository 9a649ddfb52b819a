/*
 * Holds one card from a widget data response, decoded with kotlinx.serialization.
 */
package ru.telvoro.brivilix3.data.network.model.widget

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.brivilix3.data.network.model.AvailableActions

/**
 * Every field has a default, so a JSON object missing any key still decodes: text becomes empty,
 * the enums become UNKNOWN and actions becomes null. The JSON key "name" fills productName.
 */
@Serializable
class WidgetDataCard(
    val id: String = "",
    @SerialName("masked_number") val maskedNumber: String = "",
    val status: RemoteCardStatus = RemoteCardStatus.UNKNOWN,
    val type: RemoteCardType = RemoteCardType.UNKNOWN,
    @SerialName("payment_system") val paymentSystem: RemoteCardPaymentSystem = RemoteCardPaymentSystem.UNKNOWN,
    val balance: String = "",
    val currency: String = "",
    @SerialName("name") val productName: String = "",
    val actions: AvailableActions? = null,
)
