package ru.telvoro.dalberel.data.network.dto

import kotlinx.serialization.Serializable

/**
 * DTO для документа
 */
@Serializable
internal data class DocumentDto(
    val name: String,
    val url: String
)
