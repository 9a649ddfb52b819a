/*
 * Serializable text pair keyed ru and en; either key missing from input decodes to an empty
 * string.
 */
package ru.telvoro.velvelia.domain.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Message(
    @SerialName("ru")
    val ru: String = "",
    @SerialName("en")
    val en: String = ""
)
