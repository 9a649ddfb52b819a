/*
 * Models the detail items of a dispute survey as a closed set of variants, each carrying a type
 * tag that defaults to its own kind; the whole hierarchy is serialized through a custom
 * serializer.
 */
package ru.telvoro.talbenia.domain.entity

import kotlinx.serialization.Serializable
import ru.telvoro.talbenia.domain.entity.serializer.DisputeSurveyDetailsEntitySerializer

@Serializable(with = DisputeSurveyDetailsEntitySerializer::class)
sealed interface DisputeSurveyDetailsEntity {
    /**
     * Each variant sets this from a constructor default, so it matches the variant unless a caller
     * passes another value.
     */
    val type: DisputeSurveyDetailsTypeEntity

    @Serializable
    data class LabelDetailsEntity(
        val text: String,
        override val type: DisputeSurveyDetailsTypeEntity = DisputeSurveyDetailsTypeEntity.LABEL
    ) : DisputeSurveyDetailsEntity

    @Serializable
    data class CommentDetailsEntity(
        val text: String,
        override val type: DisputeSurveyDetailsTypeEntity = DisputeSurveyDetailsTypeEntity.COMMENT
    ) : DisputeSurveyDetailsEntity

    @Serializable
    data class NotificationDetailsEntity(
        val text: String,
        override val type: DisputeSurveyDetailsTypeEntity = DisputeSurveyDetailsTypeEntity.NOTIFICATION_SUCCESS
    ) : DisputeSurveyDetailsEntity

    /**
     * Carries no text, only the tag.
     */
    @Serializable
    data class UnknownDetailsEntity(
        override val type: DisputeSurveyDetailsTypeEntity = DisputeSurveyDetailsTypeEntity.UNKNOWN
    ) : DisputeSurveyDetailsEntity
}
