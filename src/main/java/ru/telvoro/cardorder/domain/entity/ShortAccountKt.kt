/*
 * Encodes a ShortAccount into a JSON tree, returning JsonNull instead of throwing when encoding
 * fails.
 */
package ru.telvoro.cardorder.domain.entity

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.encodeToJsonElement

fun ShortAccount.asJson(): JsonElement {
    return runCatching { Json.encodeToJsonElement(this) }.getOrNull() ?: JsonNull
}
