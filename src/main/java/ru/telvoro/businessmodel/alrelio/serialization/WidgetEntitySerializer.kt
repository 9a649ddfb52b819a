/*
 * Converts widget entities to and from JSON by dispatching on a "type" field. Decoding reads the
 * raw JSON object, decodes its type into WidgetType, then passes the same element to the matching
 * WidgetEntity subclass serializer. Encoding runs the subclass serializer and then writes the
 * entity's type into the result. Both directions work only with the JSON format.
 */
package ru.telvoro.businessmodel.alrelio.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import ru.telvoro.businessmodel.alrelio.entity.widget.WidgetEntity
import ru.telvoro.businessmodel.alrelio.entity.widget.WidgetType

object WidgetEntitySerializer : KSerializer<WidgetEntity> {
    private const val TYPE_KEY = "type"
    /**
     * Declares only the type element; each entity's real shape comes from the subclass
     * serializers.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("WidgetEntityDescriptor") {
        element(TYPE_KEY, String.serializer().descriptor)
    }

    override fun deserialize(decoder: Decoder): WidgetEntity {
        // The JSON tree is needed to read the type before choosing a subclass serializer, so other
        // decoders fail with IllegalArgumentException.
        require(decoder is JsonDecoder) { "Unsupported decoder type. Use JsonDecoder" }
        val jsonElement = decoder.decodeJsonElement()
        val jsonObject = jsonElement.jsonObject
        // Input without a type key makes getValue throw NoSuchElementException; non-object input
        // fails earlier, at jsonObject.
        val type = decoder.json.decodeFromJsonElement(WidgetType.serializer(), jsonObject.getValue(TYPE_KEY).jsonPrimitive)
        return when (type) {
            // Eight type values share the Action class, so "Banner" and "ProgressBar" both decode
            // to Action.
            WidgetType.Banner,
            WidgetType.SectionHeader,
            WidgetType.TipsCell,
            WidgetType.TopBarIcon,
            WidgetType.ActionButton,
            WidgetType.SimpleCell,
            WidgetType.SquircleCell,
            WidgetType.ProgressBar -> decoder.json.decodeFromJsonElement(WidgetEntity.Action.serializer(), jsonElement)
            WidgetType.Description -> decoder.json.decodeFromJsonElement(WidgetEntity.Description.serializer(), jsonElement)
            WidgetType.Table -> decoder.json.decodeFromJsonElement(WidgetEntity.Table.serializer(), jsonElement)
            WidgetType.Spacer -> decoder.json.decodeFromJsonElement(WidgetEntity.Spacer.serializer(), jsonElement)
            WidgetType.Unknown -> throw SerializationException("Unknown type: $type")
        }
    }

    override fun serialize(encoder: Encoder, value: WidgetEntity) {
        require(encoder is JsonEncoder) { "Unsupported encoder type. Use JsonEncoder" }
        val jsonElement = when (value) {
            is WidgetEntity.Action -> encoder.json.encodeToJsonElement(WidgetEntity.Action.serializer(), value)
            is WidgetEntity.Description -> encoder.json.encodeToJsonElement(WidgetEntity.Description.serializer(), value)
            is WidgetEntity.Table -> encoder.json.encodeToJsonElement(WidgetEntity.Table.serializer(), value)
            is WidgetEntity.Spacer -> encoder.json.encodeToJsonElement(WidgetEntity.Spacer.serializer(), value)
        }
        when (jsonElement) {
            is JsonObject -> {
                val jsonObjectMap = jsonElement.toMutableMap()
                // Taken from value.type rather than the class, because Action covers several
                // types; any type key already present is replaced.
                jsonObjectMap[TYPE_KEY] = encoder.json.encodeToJsonElement(WidgetType.serializer(), value.type)
                encoder.encodeJsonElement(JsonObject(jsonObjectMap))
            }
            else -> encoder.encodeJsonElement(jsonElement)
        }
    }
}
