/*
 * Holds one account's widget data decoded from serialized fields; the defaults let absent fields
 * decode as empty values.
 */
package ru.telvoro.brivilix3.data.network.model.widget

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.brivilix3.data.network.model.AvailableActions

@Serializable
class WidgetDataAccount(
    @SerialName("masked_number")
    val maskedNumber: String = "",
    @SerialName("masked_card_numbers")
    val cards: List<String> = listOf(),
    @SerialName("balance")
    val balance: String = "",
    @SerialName("currency")
    val currency: String = "",
    @SerialName("name")
    val name: String = "",
    @SerialName("actions")
    val actions: AvailableActions? = null
)
