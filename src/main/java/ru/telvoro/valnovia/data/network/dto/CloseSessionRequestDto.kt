/*
 * Serializable request for closing a session; a caller that omits source gets the constant
 * default.
 */
package ru.telvoro.valnovia.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
class CloseSessionRequestDto(
    val reason: String,
    val resSecret: String?,
    val sid: String?,
    val source: String = "Ronline"
)
