package ru.telvoro.accruals.data.network.dto

import kotlinx.serialization.Serializable

/**
 * Body of the accrual removal request: the id of the address or subscription and its type. The
 * property names are the JSON keys.
 */
@Serializable
data class RemoveAccrualRequestDto(
    val id: String,
    val type: AccrualTypeDto,
)
