/*
 * Decodes the session check reply, whose isSigned says whether the session is signed.
 */
package ru.telvoro.brinenor.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class CheckTradingSessionDto(val isSigned: Boolean)
