/*
 * Reads and writes UiElementData.Unknown through kotlinx.serialization as three optional string
 * elements, indexed 0 type, 1 name, 2 value. Decoding gathers whichever elements appear, in any
 * order. It hands the presence mask and the nullable values to the constructor that takes a mask,
 * so what absent elements become is decided there. Encoding writes each element only when it is
 * not an empty string or when the encoder asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package ru.telvoro.core.exception

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object UiElementDataUnknownSerializer : GeneratedSerializer<UiElementData.Unknown> {
      override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("ru.telvoro.core.exception.UiElementData.Unknown", this, 3).apply {
    // All three elements are optional, so the decode path makes no missing-field check.
    addElement("type", isOptional = true)
    addElement("name", isOptional = true)
    addElement("value", isOptional = true)
  }

      /**
       * The three serializers are non-null strings, in element order.
       */
      override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(String.serializer(), String.serializer(),
          String.serializer())

      override fun deserialize(decoder: Decoder): UiElementData.Unknown {
    val `descriptor`: SerialDescriptor = `descriptor`
    val composite: CompositeDecoder = decoder.beginStructure(`descriptor`)
    var type: String? = null
    // Bit mask of the elements present in the input
    var seen = 0
    var name: String? = null
    var value: String? = null

    loop@ while (true) {
       when (val `index`: Int = composite.decodeElementIndex(`descriptor`)) {
        CompositeDecoder.DECODE_DONE -> break@loop

        0 -> {
          type = composite.decodeStringElement(`descriptor`, 0)
          seen = seen or 1
        }

        1 -> {
          name = composite.decodeStringElement(`descriptor`, 1)
          seen = seen or 2
        }

        2 -> {
          value = composite.decodeStringElement(`descriptor`, 2)
          seen = seen or 4
        }

        else -> throw UnknownFieldException(index, )
      }
    }

    composite.endStructure(`descriptor`)
    // Example: {"type":"x"} gives seen = 1, and name and value are passed on still null.
    return UiElementData.Unknown(seen, type, name, value)
  }

      override fun serialize(encoder: Encoder, `value`: UiElementData.Unknown) {
    val `descriptor`: SerialDescriptor = `descriptor`
    val composite: CompositeEncoder = encoder.beginStructure(`descriptor`)
    // An empty string counts as the default here: for example, a name of "" is left out of the
    // output unless the encoder asks for defaults.
    if (composite.shouldEncodeElementDefault(`descriptor`, 0) || `value`.type != "") {
      composite.encodeStringElement(`descriptor`, 0, `value`.type)
    }
    if (composite.shouldEncodeElementDefault(`descriptor`, 1) || `value`.name != "") {
      composite.encodeStringElement(`descriptor`, 1, `value`.name)
    }
      if (composite.shouldEncodeElementDefault(`descriptor`, 2) || `value`.value != "") {
      composite.encodeStringElement(`descriptor`, 2, `value`.value)
    }
    composite.endStructure(`descriptor`)
  }
      }
