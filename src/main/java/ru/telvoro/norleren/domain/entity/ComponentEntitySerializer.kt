/*
 * Converts the ComponentEntity family to and from JSON, using the object's "type" field to pick
 * the concrete subtype. deserialize reads the whole element as a JsonObject, maps its type string
 * to a ComponentType, then decodes that same object with the chosen subtype's own serializer. A
 * missing or unrecognised type, or a body that fails to decode, yields ComponentEntity.Unknown.
 * serialize checks the runtime subtype and hands the value to that subtype's serializer. Decoding
 * works only with a JsonDecoder.
 */
package ru.telvoro.norleren.domain.entity

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object ComponentEntitySerializer : KSerializer<ComponentEntity> {
    private const val TYPE_KEY = "type"

    /**
     * The descriptor lists only the type element; each subtype's fields are described by that
     * subtype's own serializer.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ComponentEntity") {
        element<String>(TYPE_KEY)
    }

    override fun deserialize(decoder: Decoder): ComponentEntity {
        // The raw JSON tree is needed so the type can be read before any subtype serializer is
        // chosen, and only a JsonDecoder provides it.
        require(decoder is JsonDecoder) {
            "Unsupported decoder type. Use JsonDecoder"
        }
        val jsonObject: JsonObject = decoder.decodeJsonElement().jsonObject
        // A missing key gives null, which invoke maps to UNKNOWN; for example {"type":"TEXT"}
        // selects TextComponentEntity.
        val type = jsonObject[TYPE_KEY]?.jsonPrimitive?.content
            .let(ComponentType.Companion::invoke)
        // The when must cover every ComponentType, so adding an enum constant requires a matching
        // branch here.
        val serializer: DeserializationStrategy<ComponentEntity> = when (type) {
            ComponentType.SPACE -> ComponentEntity.SpaceComponentEntity.serializer()
            ComponentType.TITLE -> ComponentEntity.TitleComponentEntity.serializer()
            ComponentType.TEXT -> ComponentEntity.TextComponentEntity.serializer()
            ComponentType.SQUIRCLE_CELL -> ComponentEntity.SquircleCellComponentEntity.serializer()
            ComponentType.SIMPLE_CELL -> ComponentEntity.SimpleCellComponentEntity.serializer()
            ComponentType.CELL_TITLE -> ComponentEntity.CellTitleComponentEntity.serializer()
            ComponentType.UNKNOWN -> ComponentEntity.Unknown.serializer()
        }
        // A payload that doesn't match its type's schema falls back to Unknown
        return runCatching {
            decoder.json.decodeFromJsonElement(serializer, jsonObject)
        }.getOrElse { ComponentEntity.Unknown }
    }

    override fun serialize(encoder: Encoder, value: ComponentEntity) {
        // Each branch uses the subtype's own serializer, so the output holds exactly what that
        // serializer writes.
        when (value) {
            is ComponentEntity.SpaceComponentEntity ->
                encoder.encodeSerializableValue(ComponentEntity.SpaceComponentEntity.serializer(), value)
            is ComponentEntity.TitleComponentEntity ->
                encoder.encodeSerializableValue(ComponentEntity.TitleComponentEntity.serializer(), value)
            is ComponentEntity.TextComponentEntity ->
                encoder.encodeSerializableValue(ComponentEntity.TextComponentEntity.serializer(), value)
            is ComponentEntity.SquircleCellComponentEntity ->
                encoder.encodeSerializableValue(ComponentEntity.SquircleCellComponentEntity.serializer(), value)
            is ComponentEntity.SimpleCellComponentEntity ->
                encoder.encodeSerializableValue(ComponentEntity.SimpleCellComponentEntity.serializer(), value)
            is ComponentEntity.CellTitleComponentEntity ->
                encoder.encodeSerializableValue(ComponentEntity.CellTitleComponentEntity.serializer(), value)
            is ComponentEntity.Unknown ->
                encoder.encodeSerializableValue(ComponentEntity.Unknown.serializer(), value)
        }
    }
}
