package ru.telvoro.soldetra.data.network.dto

import kotlinx.serialization.Serializable

/** Отображение ошибки в виде нотификации */
@Serializable
data class NotificationErrorDto(
    val errorTitle: String = "",
    val style: String = "error",
)
