/*
 * Describes a suggested-reply button: unlike MessageButton, its type is read from the
 * "button_type" key, and MessageButtonTypeSerializer converts it.
 */
package ru.telvoro.brivilix3.data.network.model.button

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.brivilix3.data.serializer.MessageButtonTypeSerializer

@Serializable
class SuggestButton(
    val title: String,
    val command: String,
    @SerialName("button_type") @Serializable(with = MessageButtonTypeSerializer::class)
    val type: MessageButtonType
)
