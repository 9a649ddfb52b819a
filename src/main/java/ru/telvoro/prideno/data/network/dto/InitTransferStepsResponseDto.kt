/*
 * Serializable holder for one draftId string, read from a same-named key by kotlinx.serialization.
 */
package ru.telvoro.prideno.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class InitTransferStepsResponseDto(val draftId: String)
