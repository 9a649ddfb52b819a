/*
 * Decodes a source object into its type, its title and a results entity that is decoded from a
 * reduced copy of the same JSON holding only "type", "elements" and "meta". Encoding writes back
 * just type and title, so results are not round-tripped.
 */
package ru.telvoro.search.domain.entity.serializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import ru.telvoro.search.domain.entity.ResultsEntity
import ru.telvoro.search.domain.entity.SourceEntity

internal object SourceEntitySerializer : KSerializer<SourceEntity> {

    private const val TYPE_KEY = "type"
    private const val TITLE_KEY = "title"
    private const val ELEMENTS_KEY = "elements"
    private const val META_KEY = "meta"

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("SourceEntity") {}

    override fun deserialize(decoder: Decoder): SourceEntity {
        // A non-JSON decoder fails here with a ClassCastException, since the cast is unchecked.
        val jsonDecoder = decoder as JsonDecoder
        val jsonObject = jsonDecoder.decodeJsonElement().jsonObject
        // A missing type becomes "UNKNOWN", and that same value is written into the copy passed to
        // the results decoder.
        val type = jsonObject[TYPE_KEY]?.let { element ->
            element.jsonPrimitive.content
        } ?: "UNKNOWN"
        val title = jsonObject[TITLE_KEY]?.let { element ->
            element.jsonPrimitive.content
        }.orEmpty()
        // Any other keys, including "title", are left out of the copy; "elements" must be an array
        // and "meta" an object when present, otherwise jsonArray or jsonObject throws.
        val flattenedJson = buildJsonObject {
            put(TYPE_KEY, type)
            jsonObject[ELEMENTS_KEY]?.let { put(ELEMENTS_KEY, it.jsonArray) }
            jsonObject[META_KEY]?.let { put(META_KEY, it.jsonObject) }
        }
        // Decoding through the decoder's own Json instance keeps its configuration, such as
        // unknown-key handling, for the nested results.
        val results = jsonDecoder.json
            .decodeFromJsonElement(ResultsEntity.serializer(), flattenedJson)
        return SourceEntity(
            type = type,
            title = title,
            elements = results,
        )
    }

    override fun serialize(encoder: Encoder, value: SourceEntity) {
        val jsonEncoder = encoder as? JsonEncoder
            ?: error("SourceEntitySerializer supports JSON only")
        val jsonObject = buildJsonObject {
            put(TYPE_KEY, value.type)
            put(TITLE_KEY, value.title)
        }
        jsonEncoder.encodeJsonElement(jsonObject)
    }

}
