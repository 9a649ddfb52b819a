/*
 * Serializable body returned by sendFiles, holding the packageId that the later calls need.
 */
package ru.telvoro.valratra.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class SendFilesResponseDto (
    val packageId: String
)
