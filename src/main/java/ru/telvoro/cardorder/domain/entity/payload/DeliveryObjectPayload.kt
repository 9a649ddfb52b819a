/*
 * Wraps a delivery payload in a one-field serializable object and turns it into a JSON element,
 * logging a warning instead of throwing.
 */
package ru.telvoro.cardorder.domain.entity.payload

import app.logging2.LoggerHolder
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull

@Serializable
class DeliveryObjectPayload(val delivery: DeliveryPayload) {

    // Falls back to JsonNull when encoding fails.
    fun asJson(): JsonElement = try {
        // Uses this class's generated serializer, so the result is an object with a single
        // "delivery" key holding the encoded payload.
        Json.encodeToJsonElement(serializer(), this)
    } catch (ex: Throwable) {
        LoggerHolder.logWarn(ex.localizedMessage)
        JsonNull
    }

}
