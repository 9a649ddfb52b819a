/*
 * A serializable data model holding a blocked flag and optional details, whose nested chat message
 * and action parts are each nullable, for kotlinx.serialization.
 */
package ru.telvoro.fenvirix.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class FenviRixEntity(
    val isBlocked: Boolean,
    val details: DetailsEntity?,
) {
    @Serializable
    data class DetailsEntity(
        val title: String,
        val deeplink: String?,
        val additionalInfo: String?,
        val chat: ChatEntity?,
        val action: ActionEntity?,
    )

    @Serializable
    data class ChatEntity(val message: MessageEntity?)

    @Serializable
    data class MessageEntity(val text: String, val botCommand: String?)

    @Serializable
    data class ActionEntity(val text: String)
}
