package ru.telvoro.a2d.domain.entity

import kotlinx.serialization.Serializable
import serializers.AnyMapSerializer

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
    @Serializable(with = AnyMapSerializer::class)
    val data: Map<String, Any?>,
    @Serializable(with = AnyMapSerializer::class)
    val rawData: Map<String, Any?>?
)
