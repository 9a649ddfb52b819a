package ru.telvoro.talsara.data.network.dto

/**
 * DTO ответа на запрос списка городов.
 */
data class DeliveryCitiesResponseDto(
    val error: DeliveryCityErrorDto,
    val success: Boolean,
    val data: DictionaryDto,
) {
    /**
     * Обертка над словарем с данными.
     */
    data class DictionaryDto(
        val dictionary: RecordDto
    )

    /**
     * Контейнер для списка записей.
     */
    data class RecordDto(
        val records: List<DeliveryCityDto>
    )
}
