/*
 * Serializable server error whose type and title may each be absent.
 */
package ru.telvoro.codeword.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class ServerErrorEntity(
    val type: Type?,
    val title: String?,
) {

    enum class Type {
        SECRET_WORD_INVALID_VALUE,
    }
}
