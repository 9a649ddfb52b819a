/*
 * Chooses the concrete VeltaNoEntity.Content subtype for each JSON element by reading its "type"
 * string before decoding, so input typed as Content decodes into Description, Checklist, Subtitle,
 * Conclusion or, for any other value, Unknown.
 */
package ru.telvoro.dorlevan.domain.entity.converter

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import ru.telvoro.dorlevan.domain.entity.VeltaNoEntity

object VeltaNoContentDeserializer : JsonContentPolymorphicSerializer<VeltaNoEntity.Content>(
    VeltaNoEntity.Content::class
) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<VeltaNoEntity.Content> {
        // Throws if the element is not an object, lacks "type" or holds a non-primitive value
        // there.
        val type = requireNotNull(element.jsonObject["type"]).jsonPrimitive.content

        // The match is exact and case-sensitive, so "checklist" would decode as Unknown.
        return when (type) {
            "DESCRIPTION" -> VeltaNoEntity.Content.Description.serializer()
            "CHECKLIST" -> VeltaNoEntity.Content.Checklist.serializer()
            "SUBTITLE" -> VeltaNoEntity.Content.Subtitle.serializer()
            "CONCLUSION" -> VeltaNoEntity.Content.Conclusion.serializer()
            else -> VeltaNoEntity.Content.Unknown.serializer()
        }
    }
}
