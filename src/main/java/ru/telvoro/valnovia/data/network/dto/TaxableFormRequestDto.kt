package ru.telvoro.valnovia.data.network.dto

import kotlinx.serialization.Serializable
import ru.telvoro.valnovia.data.network.dto.serializer.ListMapAnySerializer

/**
 * Data Transfer Object (DTO) для запроса с данными налогового резидентства.
 *
 * @property sid Строка идентификатор сессии
 * @property sopdSigned Флаг подписания согласия на обработку персональных данных
 * @property calraTor Список карт, содержащих данные о налоговом резидентстве
 */
@Serializable
data class TaxableFormRequestDto(
    val sid: String,
    val sopdSigned: Boolean,
    @Serializable(with = ListMapAnySerializer::class)
    val calraTor: List<Map<String, Any>>
)
