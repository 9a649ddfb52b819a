/*
 * Reads and writes UiElementData.Text through kotlinx.serialization as three indexed elements: 0
 * name, 1 value, 2 type. The descriptor, childSerializers, the decode loop and serialize all rely
 * on these same indices, so adding or reordering a field means changing each of them. Decoding
 * collects elements in any order into locals and records each in a bit mask. After endStructure it
 * checks the required element and builds Text, turning an absent type into an empty string.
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
object UiElementDataTextSerializer : GeneratedSerializer<UiElementData.Text> {
      /**
       * Only value is marked required; name and type may be left out of the input.
       */
      override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
          "ru.telvoro.core.exception.UiElementData.Text", this, 3).apply {
    addElement("name", isOptional = true)
    addElement("value", isOptional = false)
    addElement("type", isOptional = true)
  }

      /**
       * The serializers follow the element order; only index 0 accepts null.
       */
      override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(String.serializer().nullable, String.serializer(),
          String.serializer())

      override fun deserialize(decoder: Decoder): UiElementData.Text {
    val `descriptor`: SerialDescriptor = `descriptor`
    val composite: CompositeDecoder = decoder.beginStructure(`descriptor`)
    var name: String? = null
    // Bit mask of the elements present in the input
    var seen = 0
    var value: String? = null
    var type: String? = null

    loop@ while (true) {
       // A repeated key overwrites the earlier local and sets the same bit again.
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

        2 -> {
          type = composite.decodeStringElement(`descriptor`, 2)
          seen = seen or 4
        }

        else -> throw UnknownFieldException(index, )
      }
    }

    composite.endStructure(`descriptor`)
    // value is required: without bit 2 the mask check throws MissingFieldException.
    if ((seen and 2) != 2) throwMissingFieldException(seen, 2, `descriptor`)
    // Example: {"value":"5"} gives seen = 2, passes the check, and yields name null and type "";
    // {"name":"a"} gives seen = 1 and throws.
    return UiElementData.Text(name = name, value = value!!, type = type ?: "")
  }

      override fun serialize(encoder: Encoder, `value`: UiElementData.Text) {
    val `descriptor`: SerialDescriptor = `descriptor`
    val composite: CompositeEncoder = encoder.beginStructure(`descriptor`)
    // name is written only when non-null and type only when non-empty, unless the encoder asks for
    // defaults, so a Text holding the decode defaults encodes without those keys.
    if (composite.shouldEncodeElementDefault(`descriptor`, 0) || `value`.name != null) {
      composite.encodeNullableSerializableElement(`descriptor`, 0, String.serializer(),
          `value`.name)
    }
    composite.encodeStringElement(`descriptor`, 1, `value`.value)
    if (composite.shouldEncodeElementDefault(`descriptor`, 2) || `value`.type != "") {
      composite.encodeStringElement(`descriptor`, 2, `value`.type)
    }
    composite.endStructure(`descriptor`)
  }
  }
