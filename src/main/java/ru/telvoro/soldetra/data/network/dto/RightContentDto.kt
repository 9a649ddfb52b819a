/*
 * Models right-hand content as an icon or a text with an optional subtitle, decoded through
 * RightContentSerializer.
 */
package ru.telvoro.soldetra.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = RightContentSerializer::class)
sealed class RightContentDto {
    /**
     * Each variant's default value matches the string that RightContentSerializer switches on.
     */
    abstract val type: String

    @Serializable
    @SerialName("Icon")
    data class Icon(
        override val type: String = "Icon",
        val iconName: String,
    ) : RightContentDto()

    @Serializable
    @SerialName("Text")
    data class Text(
        override val type: String = "Text",
        val value: String,
        val subtitle: String? = null,
    ) : RightContentDto()
}
