/*
 * Serializable named link whose toString renders as "name - url".
 */
package ru.telvoro.businessmodel

import kotlinx.serialization.Serializable

@Serializable
data class UrlOption(
    val name: String,
    val url: String
) {

    override fun toString(): String {
        return "$name - $url"
    }
}
