package ru.telvoro.accruals.data.network.dto

import kotlinx.serialization.Serializable

/**
 * Body of the accrual rename request: the id of the address or personal account, its new name and
 * its type. The property names are the JSON keys.
 */
@Serializable
data class RenameAccrualRequestDto(
    val id: String,
    val name: String,
    val type: AccrualTypeDto,
)
