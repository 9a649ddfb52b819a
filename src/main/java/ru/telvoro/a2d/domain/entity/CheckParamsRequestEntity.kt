package ru.telvoro.a2d.domain.entity

import kotlinx.serialization.Serializable
import app.json.serialization.MapAnySerializer

/**
 * Данные, необходимые для проверки параметров.
 *
 * @property draftId идентификатор черновика
 * @property data данные для проверки
 * @property rawData исходные данные
 */
@Serializable
data class CheckParamsRequestEntity(
    val draftId: String,
    @Serializable(with = MapAnySerializer::class)
    val data: Map<String, Any?>,
    @Serializable(with = MapAnySerializer::class)
    val rawData: Map<String, Any?>?
)
