package ru.telvoro.authentication.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.c_2

/**
 * @param error: Код ошибки
 * @param errorDescription: Описание ошибки
 * @param data: В этом поле может приходить любая доп. информация по ошибке
 */
@Serializable
internal data class ErrorDescriptionDto(
    val error: String,
    @SerialName("error_description") val errorDescription: String,
    val data: c_2? = null
)
