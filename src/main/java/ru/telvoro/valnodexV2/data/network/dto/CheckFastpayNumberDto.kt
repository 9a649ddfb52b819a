/*
 * Serializable record with one flag telling whether a number is blacklisted.
 */
package ru.telvoro.valnodexV2.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class CheckFastpayNumberDto(
    val inBlacklist: Boolean
)
