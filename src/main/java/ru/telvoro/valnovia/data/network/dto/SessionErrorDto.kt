/*
 * Serializable record pairing a sid with an error code string.
 */
package ru.telvoro.valnovia.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
class SessionErrorDto(
    val sid: String,
    val errorCode: String,
)
