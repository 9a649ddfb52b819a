/*
 * Reads and writes UnknownStatusAction through kotlinx.serialization as three elements: 0 text, 1
 * value and 2 type, an ActionType. The serializer for type comes from the lazy
 * UnknownStatusAction.serializers array at index 2, which childSerializers, deserialize and
 * serialize all use. Decoding gathers elements in any order and marks each in a bit mask. It
 * passes the mask with the nullable values to the constructor that takes a mask.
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
object UnknownStatusActionSerializer : GeneratedSerializer<UnknownStatusAction> {
      override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("ru.telvoro.core.exception.UnknownStatusAction", this, 3).apply {
    // text and value are marked required and type is optional, but the decode loop itself never
    // checks the mask.
    addElement("text", isOptional = false)
    addElement("value", isOptional = false)
    addElement("type", isOptional = true)
  }

      override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(String.serializer(), String.serializer(),
          UnknownStatusAction.serializers[2].value)

      override fun deserialize(decoder: Decoder): UnknownStatusAction {
    val `descriptor`: SerialDescriptor = `descriptor`
    val composite: CompositeDecoder = decoder.beginStructure(`descriptor`)
    val serializers: Array<Lazy<KSerializer<Any>>> = UnknownStatusAction.serializers
    var text: String? = null
    // Bit mask of the elements present in the input
    var seen = 0
    var `value`: String? = null
    var type: UnknownStatusAction.ActionType? = null

    loop@ while (true) {
       when (val `index`: Int = composite.decodeElementIndex(`descriptor`)) {
        CompositeDecoder.DECODE_DONE -> break@loop

        0 -> {
          text = composite.decodeStringElement(`descriptor`, 0)
          seen = seen or 1
        }

        1 -> {
          `value` = composite.decodeStringElement(`descriptor`, 1)
          seen = seen or 2
        }

        2 -> {
          // The decoded element is untyped, so it is cast to ActionType; the current type goes in
          // as the previous value.
          type = composite.decodeSerializableElement(`descriptor`, 2, serializers[2].value,
              type) as UnknownStatusAction.ActionType
          seen = seen or 4
        }

        else -> throw UnknownFieldException(index, )
      }
    }

    composite.endStructure(`descriptor`)
    // Example: {"text":"a","value":"b"} gives seen = 3 and a null type, both handed to the
    // constructor.
    return UnknownStatusAction(seen, text, `value`, type)
  }

      override fun serialize(encoder: Encoder, `value`: UnknownStatusAction) {
    val `descriptor`: SerialDescriptor = `descriptor`
    val composite: CompositeEncoder = encoder.beginStructure(`descriptor`)
    val serializers: Array<Lazy<KSerializer<Any>>> = UnknownStatusAction.serializers
    // text and value are written every time, matching their required status on decoding.
    composite.encodeStringElement(`descriptor`, 0, `value`.text)
    composite.encodeStringElement(`descriptor`, 1, `value`.value)
    // type is skipped when it is CLOSE unless the encoder asks for defaults; the identity check
    // with !== works because each enum constant is a single instance.
    if (composite.shouldEncodeElementDefault(`descriptor`, 2) || `value`.type !==
        UnknownStatusAction.ActionType.CLOSE) {
      composite.encodeSerializableElement(`descriptor`, 2, serializers[2].value, `value`.type)
    }
    composite.endStructure(`descriptor`)
  }
  }
