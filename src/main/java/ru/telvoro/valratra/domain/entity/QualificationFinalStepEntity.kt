package ru.telvoro.valratra.domain.entity

import java.util.UUID
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing stepId gets a fresh random UUID, so decoding the same payload twice yields unequal
 * entities.
 */
@Serializable
data class QualificationFinalStepEntity(
    override val stepId: String = UUID.randomUUID().toString(),
    // Заголовок
    val title: String,
    // Необязательное описание
    val subtitle: String? = null,
    // Список основного контента
    val content: List<ContentItem> = emptyList(),
    // Список информации о полученных ошибках
    val errors: List<Error> = emptyList()
) : QualificationStepEntity{
    @Serializable
    data class ContentItem(
        // Тип данных
        val type: ContentType = ContentType.UNKNOWN,
        // Заголовок, если нужно
        val title: String? = null,
        // Описание
        val subtitle: String? = null,
        // Основной текст
        val text: String? = null,
        // Ссылка
        val url: String? = null
    )

    /**
     * UNKNOWN is the default for ContentItem.type; an unrecognised string fails decoding unless
     * the Json instance coerces input values.
     */
    @Serializable
    enum class ContentType {
        // Ячейка с информацией
        @SerialName("cell")
        CELL,

        // Строка с информацией
        @SerialName("subtitle")
        SUBTITLE,

        // Строка с буллитом
        @SerialName("bullet")
        BULLET,

        // Блок с подсказкой
        @SerialName("hint")
        HINT,

        UNKNOWN
    }

    /**
     * No field has a default, so a missing one fails decoding.
     */
    @Serializable
    data class Error(
        // Код ошибки
        val code: String,
        // Заголовок
        val title: String,
        // Описание
        val text: String
    )
}
