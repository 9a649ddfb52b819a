/*
 * Serializable data class with a single Boolean field, pinsetByClient.
 */
package ru.telvoro.ccdetails.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class CheckPinsetResponseEntity(
    val pinsetByClient: Boolean
)
