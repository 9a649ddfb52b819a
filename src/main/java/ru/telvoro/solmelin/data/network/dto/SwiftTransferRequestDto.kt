/*
 * Serializable request body made of three required nested objects: sender, receiver and transfer
 * details.
 */
package ru.telvoro.solmelin.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class SwiftTransferRequestDto(
    val senderInfo: SenderInfoDto,
    val receiverInfo: ReceiverInfoDto,
    val transferInfo: TransferInfoDto
)
