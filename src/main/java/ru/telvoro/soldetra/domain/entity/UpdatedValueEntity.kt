/*
 * Carries one field's new value as a JSON element, along with the current screen id and parent
 * screen path, which may be null. The companion factories build instances from typed values, so
 * callers don't have to build a JsonElement themselves.
 */
package ru.telvoro.soldetra.domain.entity

import java.math.BigDecimal
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Both screen fields default to null, so the serializer accepts decoded JSON that omits them.
 */
@Serializable
data class UpdatedValueEntity(
    val fieldId: String,
    val value: JsonElement,
    val currentScreenId: String? = null,
    val parentScreenPath: String? = null
) {
    /**
     * Each overload turns its argument into the single value type through JsonPrimitive, so callers never
     * convert it themselves.
     */
    companion object {
        /**
         * Unlike the constructor, these factories give the screen fields no defaults, so every
         * caller must pass them, even if only as null.
         */
        fun of(
            fieldId: String,
            value: String,
            currentScreenId: String?,
            parentScreenPath: String?
        ): UpdatedValueEntity = UpdatedValueEntity(
            fieldId, JsonPrimitive(value), currentScreenId, parentScreenPath
        )

        fun of(
            fieldId: String,
            value: Boolean,
            currentScreenId: String?,
            parentScreenPath: String?
        ): UpdatedValueEntity = UpdatedValueEntity(
            fieldId, JsonPrimitive(value), currentScreenId, parentScreenPath
        )

        /**
         * BigDecimal is a Number, so this resolves to JsonPrimitive(Number) and yields an unquoted
         * JSON number, not a string.
         */
        fun of(
            fieldId: String,
            value: BigDecimal,
            currentScreenId: String?,
            parentScreenPath: String?
        ): UpdatedValueEntity = UpdatedValueEntity(
            fieldId, JsonPrimitive(value), currentScreenId, parentScreenPath
        )

        /**
         * A JsonObject is stored as value directly, with no JsonPrimitive call.
         */
        fun of(
            fieldId: String,
            value: JsonObject,
            currentScreenId: String?,
            parentScreenPath: String?
        ): UpdatedValueEntity = UpdatedValueEntity(
            fieldId, value, currentScreenId, parentScreenPath
        )
    }
}
