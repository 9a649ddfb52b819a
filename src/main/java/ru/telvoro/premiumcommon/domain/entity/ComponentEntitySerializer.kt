/*
 * Decodes JSON component objects into ComponentEntity subtypes by reading their "type" string, and
 * encodes them by delegating to each subtype's own serializer. Decoding reads the whole object as
 * a JsonElement once, maps the type through ComponentType, picks the matching subtype deserializer
 * and decodes the same element again with it. Any failure inside that second decode yields
 * ComponentEntity.Unknown instead of an exception, so one malformed component does not abort the
 * enclosing payload. Encoding works with any Encoder, while decoding accepts only a JsonDecoder.
 */
package ru.telvoro.premiumcommon.domain.entity

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object ComponentEntitySerializer : KSerializer<ComponentEntity> {

    private const val TYPE_KEY = "type"

    /**
     * The descriptor names only the type element; it describes neither the subtype fields nor what
     * serialize writes, which comes from the chosen subtype serializer.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ComponentEntity") {
        element<String>(TYPE_KEY)
    }

    override fun deserialize(decoder: Decoder): ComponentEntity {
        // Reading the raw element needs the JSON format; any other decoder fails here with
        // IllegalArgumentException from require.
        require(decoder is JsonDecoder) { "Unsupported decoder type. Use JsonDecoder" }
        // decodeJsonElement consumes the whole object so its fields can be inspected and then
        // decoded again from memory; jsonObject throws if the element is not an object, and that
        // exception is not caught by the fallback below.
        val jsonObject = decoder.decodeJsonElement().jsonObject
        // A missing key or a JSON null gives a null name and thus UNKNOWN; matching is exact, so
        // "TEXT" selects TEXT while "text" falls to UNKNOWN. A non-primitive value makes
        // jsonPrimitive throw before the fallback is reached.
        val type = ComponentType(
            name = jsonObject[TYPE_KEY]?.jsonPrimitive?.contentOrNull
        )
        // The when is an expression covering every ComponentType entry, so adding an enum entry
        // without a branch here stops compilation.
        val serializer: DeserializationStrategy<ComponentEntity> = when (type) {
            ComponentType.SPACE -> ComponentEntity.SpaceComponentEntity.serializer()
            ComponentType.TITLE -> ComponentEntity.TitleComponentEntity.serializer()
            ComponentType.TEXT -> ComponentEntity.TextComponentEntity.serializer()
            ComponentType.LINK -> ComponentEntity.LinkComponentEntity.serializer()
            ComponentType.PRIMARY_BUTTON -> ComponentEntity.PrimaryButtonComponentEntity.serializer()
            ComponentType.SECONDARY_BUTTON -> ComponentEntity.SecondaryButtonComponentEntity.serializer()
            ComponentType.CELL_CHEVRON -> ComponentEntity.CellChevronComponentEntity.serializer()
            ComponentType.SQUIRCLE_CELL_CHEVRON -> ComponentEntity.SquircleCellChevronComponentEntity.serializer()
            ComponentType.SQUIRCLE_CELL -> ComponentEntity.SquircleCellComponentEntity.serializer()
            ComponentType.HIGHLIGHTED_TEXT_CARD -> ComponentEntity.HighlightedTextCardComponentEntity.serializer()
            ComponentType.CARD_SELECT -> ComponentEntity.CardSelectComponentEntity.serializer()
            ComponentType.BULLET_POINT -> ComponentEntity.BulletPointComponentEntity.serializer()
            ComponentType.SQUIRCLE_CELL_CARD -> ComponentEntity.SquircleCellCardComponentEntity.serializer()
            ComponentType.PROGRESS_BAR -> ComponentEntity.ProgressBarComponentEntity.serializer()
            ComponentType.COPY -> ComponentEntity.CopyComponentEntity.serializer()
            ComponentType.UNKNOWN -> ComponentEntity.Unknown.serializer()
        }

        // Components that fail to decode are replaced by Unknown
        return runCatching {
            // The element passed still contains the type key, so each subtype serializer has to
            // accept it; runCatching catches every Throwable, so a rejected key, a missing
            // required field or a wrong value type all produce Unknown.
            decoder.json.decodeFromJsonElement(
                deserializer = serializer,
                element = jsonObject,
            )
        }.getOrDefault(ComponentEntity.Unknown)
    }

    /**
     * Dispatches on the runtime subtype and writes only what that subtype's serializer emits; no
     * type key is added here, so decoding the output again depends on the subtype serializers
     * writing one, otherwise it reads back as Unknown.
     */
    override fun serialize(encoder: Encoder, value: ComponentEntity) {
        when (value) {
            is ComponentEntity.SpaceComponentEntity -> encoder.encodeSerializableValue(
                serializer = ComponentEntity.SpaceComponentEntity.serializer(),
                value = value,
            )

            is ComponentEntity.TitleComponentEntity -> encoder.encodeSerializableValue(
                serializer = ComponentEntity.TitleComponentEntity.serializer(),
                value = value,
            )

            is ComponentEntity.TextComponentEntity -> encoder.encodeSerializableValue(
                serializer = ComponentEntity.TextComponentEntity.serializer(),
                value = value,
            )

            is ComponentEntity.LinkComponentEntity -> encoder.encodeSerializableValue(
                serializer = ComponentEntity.LinkComponentEntity.serializer(),
                value = value,
            )

            is ComponentEntity.PrimaryButtonComponentEntity -> encoder.encodeSerializableValue(
                serializer = ComponentEntity.PrimaryButtonComponentEntity.serializer(),
                value = value,
            )

            is ComponentEntity.SecondaryButtonComponentEntity -> encoder.encodeSerializableValue(
                serializer = ComponentEntity.SecondaryButtonComponentEntity.serializer(),
                value = value,
            )

            is ComponentEntity.CellChevronComponentEntity -> encoder.encodeSerializableValue(
                serializer = ComponentEntity.CellChevronComponentEntity.serializer(),
                value = value,
            )

            is ComponentEntity.SquircleCellChevronComponentEntity -> encoder.encodeSerializableValue(
                serializer = ComponentEntity.SquircleCellChevronComponentEntity.serializer(),
                value = value,
            )

            is ComponentEntity.SquircleCellComponentEntity -> encoder.encodeSerializableValue(
                serializer = ComponentEntity.SquircleCellComponentEntity.serializer(),
                value = value,
            )

            is ComponentEntity.HighlightedTextCardComponentEntity -> encoder.encodeSerializableValue(
                serializer = ComponentEntity.HighlightedTextCardComponentEntity.serializer(),
                value = value,
            )

            is ComponentEntity.CardSelectComponentEntity -> encoder.encodeSerializableValue(
                serializer = ComponentEntity.CardSelectComponentEntity.serializer(),
                value = value,
            )

            is ComponentEntity.BulletPointComponentEntity -> encoder.encodeSerializableValue(
                serializer = ComponentEntity.BulletPointComponentEntity.serializer(),
                value = value,
            )

            is ComponentEntity.SquircleCellCardComponentEntity -> encoder.encodeSerializableValue(
                serializer = ComponentEntity.SquircleCellCardComponentEntity.serializer(),
                value = value,
            )

            is ComponentEntity.ProgressBarComponentEntity -> encoder.encodeSerializableValue(
                serializer = ComponentEntity.ProgressBarComponentEntity.serializer(),
                value = value,
            )

            is ComponentEntity.CopyComponentEntity -> encoder.encodeSerializableValue(
                serializer = ComponentEntity.CopyComponentEntity.serializer(),
                value = value,
            )

            is ComponentEntity.Unknown -> encoder.encodeSerializableValue(
                serializer = ComponentEntity.Unknown.serializer(),
                value = value,
            )
        }
    }
}
