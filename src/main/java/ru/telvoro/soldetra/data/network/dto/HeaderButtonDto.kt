/*
 * Sealed header button model whose only variant is an icon with an action, picked by its JSON
 * "type" field.
 */
package ru.telvoro.soldetra.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding goes through HeaderButtonSerializer, which reads the "type" value itself to choose the
 * subclass.
 */
@Serializable(with = HeaderButtonSerializer::class)
sealed class HeaderButtonDto {
    abstract val type: String

    @Serializable
    @SerialName("IconButton")
    data class IconButton(
        override val type: String = "IconButton",
        val iconName: String,
        val action: ActionDto
    ) : HeaderButtonDto()
}
