/*
 * Picks which concrete DisputeSurveyDetailsEntity subtype decodes a JSON object by first reading
 * the object's "type" field, then hands the whole element to that subtype's generated serializer.
 */
package ru.telvoro.talbenia.domain.entity.serializer

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

import ru.telvoro.talbenia.domain.entity.DisputeSurveyDetailsEntity
import ru.telvoro.talbenia.domain.entity.DisputeSurveyDetailsTypeEntity

object DisputeSurveyDetailsEntitySerializer :
    JsonContentPolymorphicSerializer<DisputeSurveyDetailsEntity>(DisputeSurveyDetailsEntity::class) {
    /**
     * The element must be a JSON object, or jsonObject throws; a missing key or JSON null gives
     * null to fromValue. The when has no else, so every enum constant needs its own branch here.
     */
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<DisputeSurveyDetailsEntity> = when (
        DisputeSurveyDetailsTypeEntity.fromValue(
            element.jsonObject["type"]?.jsonPrimitive?.contentOrNull
        )
    ) {
        DisputeSurveyDetailsTypeEntity.COMMENT -> DisputeSurveyDetailsEntity.CommentDetailsEntity.serializer()
        DisputeSurveyDetailsTypeEntity.LABEL -> DisputeSurveyDetailsEntity.LabelDetailsEntity.serializer()
        DisputeSurveyDetailsTypeEntity.NOTIFICATION_SUCCESS -> DisputeSurveyDetailsEntity.NotificationDetailsEntity.serializer()
        // UNKNOWN still decodes through a serializer of its own instead of failing.
        DisputeSurveyDetailsTypeEntity.UNKNOWN -> DisputeSurveyDetailsEntity.UnknownDetailsEntity.serializer()
    }
}
