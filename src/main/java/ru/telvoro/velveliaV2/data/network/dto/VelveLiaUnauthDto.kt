/*
 * Describes a serializable response with a title, subtitle and description, each given in Russian
 * and English.
 */
package ru.telvoro.velveliaV2.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class VelveLiaUnauthDto(
    val title: Message = Message(),
    val subtitle: Message = Message(),
    val description: Message = Message()
) {
    /**
     * Missing language keys decode to empty strings.
     */
    @Serializable
    data class Message(
        val ru: String = "",
        val en: String = "",
    )
}
