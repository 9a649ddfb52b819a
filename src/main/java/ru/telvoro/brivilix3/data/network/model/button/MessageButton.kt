/*
 * Describes a message button with a title, a command and a type; MessageButtonTypeSerializer
 * converts the type instead of default enum handling.
 */
package ru.telvoro.brivilix3.data.network.model.button

import kotlinx.serialization.Serializable
import ru.telvoro.brivilix3.data.serializer.MessageButtonTypeSerializer

@Serializable
class MessageButton(
    @Serializable(with = MessageButtonTypeSerializer::class)
    val type: MessageButtonType,
    val title: String,
    val command: String
)
