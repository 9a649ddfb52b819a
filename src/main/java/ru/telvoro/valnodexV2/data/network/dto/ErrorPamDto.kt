/*
 * Serializable data holder: a required primary flag and message list, plus optional channel and
 * code.
 */
package ru.telvoro.valnodexV2.data.network.dto

import kotlinx.serialization.Serializable

/**
 * Defaults let kotlinx.serialization decode input lacking channel or code, leaving them null.
 */
@Serializable
data class ErrorPamDto(
    val primary: Boolean,
    val channel:BankInfoChannelDto? = null,
    val message:List<String>,
    val code: Int? = null
)
