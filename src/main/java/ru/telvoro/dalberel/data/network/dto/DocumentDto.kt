package ru.telvoro.dalberel.data.network.dto

import kotlinx.serialization.Serializable

/**
 * DTO для документа
 */
@Serializable
data class DocumentDto(
    val name: String,
    val url: String
)
