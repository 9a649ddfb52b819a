package ru.telvoro.soldetra.domain.entity

import java.math.BigDecimal
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.c_2
import app.json4.i_2

/**
 * Both screen fields default to null, so serialized input may leave them out.
 */
@Serializable
data class UpdatedValueEntity(
    val fieldId: String,
    val value: JsonElement,
    val currentScreenId: String? = null,
    val parentScreenPath: String? = null
) {
    /**
     * Each overload turns its argument into the single value type through i_2, so callers never
     * convert it themselves.
     */
    companion object {
        fun of(
            fieldId: String,
            value: String,
            currentScreenId: String?,
            parentScreenPath: String?
        ): UpdatedValueEntity = UpdatedValueEntity(
            fieldId, i_2.c(value), currentScreenId, parentScreenPath
        )

        fun of(
            fieldId: String,
            value: Boolean,
            currentScreenId: String?,
            parentScreenPath: String?
        ): UpdatedValueEntity = UpdatedValueEntity(
            fieldId, i_2.a(value), currentScreenId, parentScreenPath
        )

        fun of(
            fieldId: String,
            value: BigDecimal,
            currentScreenId: String?,
            parentScreenPath: String?
        ): UpdatedValueEntity = UpdatedValueEntity(
            fieldId, i_2.b(value), currentScreenId, parentScreenPath
        )

        /**
         * A c_2 is stored as value directly, with no i_2 call, so it must already fit b.
         */
        fun of(
            fieldId: String,
            value: c_2,
            currentScreenId: String?,
            parentScreenPath: String?
        ): UpdatedValueEntity = UpdatedValueEntity(
            fieldId, value, currentScreenId, parentScreenPath
        )
    }
}
