/*
 * Picks a header button deserializer from the JSON object's "type" string, then decodes the whole
 * object with it.
 */
package ru.telvoro.soldetra.data.network.dto

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Полиморфный десериализатор кнопок заголовка.
 *
 * Выбирает конкретный десериализатор на основании поля "type":
 * - "IconButton" -> HeaderButtonDto.IconButton
 * Для остальных значений бросает IllegalArgumentException.
 */
object HeaderButtonSerializer : JsonContentPolymorphicSerializer<HeaderButtonDto>(
    HeaderButtonDto::class
) {
    /**
     * A missing "type" key gives null and ends in the else branch with "null" in the message. A
     * non-object element or a non-primitive "type" throws from jsonObject or jsonPrimitive
     * instead.
     */
    override fun selectDeserializer(element: JsonElement) =
        when (element.jsonObject["type"]?.jsonPrimitive?.content) {
            "IconButton" -> HeaderButtonDto.IconButton.serializer()
            else -> throw IllegalArgumentException(
                "Unknown header button type: ${element.jsonObject["type"]?.jsonPrimitive?.content}"
            )
        }
}
