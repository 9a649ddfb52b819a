/*
 * Serializable survey details: negative and positive headers, nullable sub-header and chip lists,
 * and content types that are each read and written through ContentTypeSerializer.
 */
package ru.telvoro.feedback.data.network.dto

import kotlinx.serialization.Serializable
import ru.telvoro.feedback.domain.entity.ContentType
import ru.telvoro.feedback.domain.entity.ContentTypeSerializer

@Serializable
data class SurveyDetailsDto(
    val negativeHeader: String,
    val positiveHeader: String,
    val subHeaders: List<SubHeaderDto>?,
    val chips: List<ChipDto>?,
    val contentTypes: List<
            @Serializable(ContentTypeSerializer::class) ContentType
            >,
)
