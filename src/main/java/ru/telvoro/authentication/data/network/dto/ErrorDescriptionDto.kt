package ru.telvoro.authentication.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * @param error: Код ошибки
 * @param errorDescription: Описание ошибки
 * @param data: В этом поле может приходить любая доп. информация по ошибке
 */
@Serializable
internal data class ErrorDescriptionDto(
    val error: String,
    @SerialName("error_description") val errorDescription: String,
    val data: JsonObject? = null
)
