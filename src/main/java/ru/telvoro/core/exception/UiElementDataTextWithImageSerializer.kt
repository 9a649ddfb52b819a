/*
 * Reads and writes UiElementData.TextWithImage through kotlinx.serialization as four indexed
 * elements: 0 name, 1 value, 2 iconUrl, 3 type. The descriptor, childSerializers, the decode loop
 * and serialize all rely on these same indices, so adding or reordering a field means changing
 * each of them. Decoding gathers elements in any order and marks each in a bit mask. It then
 * checks the required ones after endStructure and builds the object, turning an absent type into
 * an empty string.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package ru.telvoro.core.exception

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object UiElementDataTextWithImageSerializer : GeneratedSerializer<UiElementData.TextWithImage> {
      override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("ru.telvoro.core.exception.UiElementData.TextWithImage", this, 4).apply {
    addElement("name", isOptional = true)
    addElement("value", isOptional = false)
    // iconUrl is required yet nullable: its key must be present, but its value may be null.
    addElement("iconUrl", isOptional = false)
    addElement("type", isOptional = true)
  }

      /**
       * The serializers follow the element order; indices 0 and 2 accept null.
       */
      override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(String.serializer().nullable, String.serializer(),
      String.serializer().nullable, String.serializer())

      override fun deserialize(decoder: Decoder): UiElementData.TextWithImage {
    val `descriptor`: SerialDescriptor = `descriptor`
    val composite: CompositeDecoder = decoder.beginStructure(`descriptor`)
    // Bit mask of the elements present in the input
    var seen = 0
    var name: String? = null
    var value: String? = null
    var iconUrl: String? = null
    var type: String? = null

    loop@ while (true) {
       when (val `index`: Int = composite.decodeElementIndex(`descriptor`)) {
        CompositeDecoder.DECODE_DONE -> break@loop

        0 -> {
          name = composite.decodeNullableSerializableElement(`descriptor`, 0,
              String.serializer(), name)
          seen = seen or 1
        }

        1 -> {
          value = composite.decodeStringElement(`descriptor`, 1)
          seen = seen or 2
        }

        // A repeated key replaces the earlier iconUrl and sets bit 4 again.
        2 -> {
          iconUrl = composite.decodeNullableSerializableElement(`descriptor`, 2,
              String.serializer(), iconUrl)
          seen = seen or 4
        }

        3 -> {
          type = composite.decodeStringElement(`descriptor`, 3)
          seen = seen or 8
        }

        else -> throw UnknownFieldException(index, )
      }
    }

    composite.endStructure(`descriptor`)
    // value and iconUrl are required (mask 6), iconUrl even though it may be null.
    if ((seen and 6) != 6) throwMissingFieldException(seen, 6, `descriptor`)
    // Example: {"value":"v","iconUrl":null} gives seen = 6 and passes, with iconUrl null and type
    // ""; without the iconUrl key seen = 2, and 2 and 6 is 2, so it throws.
    return UiElementData.TextWithImage(name = name, value = value!!, iconUrl = iconUrl, type = type ?: "")
  }

      override fun serialize(encoder: Encoder, `value`: UiElementData.TextWithImage) {
    val `descriptor`: SerialDescriptor = `descriptor`
    val composite: CompositeEncoder = encoder.beginStructure(`descriptor`)
    if (composite.shouldEncodeElementDefault(`descriptor`, 0) || `value`.name != null) {
      composite.encodeNullableSerializableElement(`descriptor`, 0, String.serializer(),
          `value`.name)
    }
    composite.encodeStringElement(`descriptor`, 1, `value`.value)
    // iconUrl is written every time, even when null, because decoding requires its key; name and
    // type are skipped at their defaults unless the encoder asks for defaults.
    composite.encodeNullableSerializableElement(`descriptor`, 2, String.serializer(),
          `value`.iconUrl)
      if (composite.shouldEncodeElementDefault(`descriptor`, 3) || `value`.type != "") {
      composite.encodeStringElement(`descriptor`, 3, `value`.type)
    }
    composite.endStructure(`descriptor`)
  }
      }
