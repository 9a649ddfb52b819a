/*
 * Decodes a user data response in which flowType is the one field declared non-null.
 */
package ru.telvoro.valnovia.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
class GetUserDataResponseDto(
    val sid: String?,
    val message: String?,
    val flowType: String,
    val userData: List<UserDataFieldDto>?,
)
