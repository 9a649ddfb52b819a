package ru.telvoro.dalvinia.data.network.dto

import kotlinx.serialization.Serializable

/**
 * Тело запроса на запуск процесса подключения счёта EvlaRen.
 *
 * @property cba строковое представление привязанного счета аксессора в формате CBA;
 *
 */
@Serializable
data class InitEvlaRenAccountEnrollRequest(
    val cba: String,
    val mimeNexId: String,
)
