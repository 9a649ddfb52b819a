/*
 * Serializable payload combining a phone, a nested BanksDto, a source account id, an amount and a
 * nullable message.
 */
package ru.telvoro.valnodexV2.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class TemplateDto(
    val phone: String,
    val bank: BanksDto,
    val srcAccountId: Long,
    val amount: Double,
    val message: String?
)
