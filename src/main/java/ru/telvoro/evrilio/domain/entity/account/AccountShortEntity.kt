/*
 * Holds an optional email and code word, each decoding to null when absent.
 */
package ru.telvoro.evrilio.domain.entity.account

import kotlinx.serialization.Serializable

@Serializable
data class AccountShortEntity(
    val email: String? = null,
    val codeWord: String? = null
)
