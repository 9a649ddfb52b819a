/*
 * Reads and writes UnknownStatusContent through kotlinx.serialization as three nullable, optional
 * elements. Index 0 is title and index 1 is subtitle, both UiElementData; index 2 is image, an
 * UnknownStatusContent.Image written under the name iconUrl. The element serializers come from the
 * lazy UnknownStatusContent.serializers array by index, so the descriptor, childSerializers,
 * deserialize and serialize must all agree on that order. Decoding gathers elements in any order,
 * records them in a bit mask, and passes mask and values to the constructor that takes a mask.
 * Encoding writes each element only when it is non-null or when defaults are requested.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package ru.telvoro.core.exception

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object UnknownStatusContentSerializer : GeneratedSerializer<UnknownStatusContent> {
      override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("ru.telvoro.core.exception.UnknownStatusContent", this, 3).apply {
    addElement("title", isOptional = true)
    addElement("subtitle", isOptional = true)
    // The serial name is iconUrl while the property is image, so input must carry the image under
    // the key iconUrl.
    addElement("iconUrl", isOptional = true)
  }

      /**
       * Each element serializer is wrapped with nullable, so a null value is accepted for all
       * three.
       */
      override fun childSerializers(): Array<KSerializer<*>> {
          val serializers: Array<Lazy<KSerializer<Any>>> = UnknownStatusContent.serializers
          return arrayOf<KSerializer<*>>(serializers[0].value.nullable, serializers[1].value.nullable,
              serializers[2].value.nullable)
      }

      override fun deserialize(decoder: Decoder): UnknownStatusContent {
    val `descriptor`: SerialDescriptor = `descriptor`
    val composite: CompositeDecoder = decoder.beginStructure(`descriptor`)
    val serializers: Array<Lazy<KSerializer<Any>>> = UnknownStatusContent.serializers
    var title: UiElementData? = null
    // Bit mask of the elements present in the input
    var seen = 0
    var subtitle: UiElementData? = null
    var image: UnknownStatusContent.Image? = null

    loop@ while (true) {
       when (val `index`: Int = composite.decodeElementIndex(`descriptor`)) {
        CompositeDecoder.DECODE_DONE -> break@loop

        0 -> {
          // Results come back as Any? and are cast to each property's type.
          title = composite.decodeNullableSerializableElement(`descriptor`, 0,
              serializers[0].value, title) as UiElementData?
          seen = seen or 1
        }

        1 -> {
          subtitle = composite.decodeNullableSerializableElement(`descriptor`, 1,
              serializers[1].value, subtitle) as UiElementData?
          seen = seen or 2
        }

        2 -> {
          image = composite.decodeNullableSerializableElement(`descriptor`, 2,
              serializers[2].value, image) as UnknownStatusContent.Image?
          seen = seen or 4
        }

        else -> throw UnknownFieldException(index, )
      }
    }

    composite.endStructure(`descriptor`)
    // Example: {} gives seen = 0 with all three values null; {"title":null} gives seen = 1 with
    // title still null.
    return UnknownStatusContent(seen, title, subtitle, image)
  }

      override fun serialize(encoder: Encoder, `value`: UnknownStatusContent) {
    val `descriptor`: SerialDescriptor = `descriptor`
    val composite: CompositeEncoder = encoder.beginStructure(`descriptor`)
    val serializers: Array<Lazy<KSerializer<Any>>> = UnknownStatusContent.serializers
    // A null element is omitted from the output unless the encoder asks for defaults, so content
    // with all three null encodes with no elements.
    if (composite.shouldEncodeElementDefault(`descriptor`, 0) || `value`.title != null) {
      composite.encodeNullableSerializableElement(`descriptor`, 0, serializers[0].value,
          `value`.title)
    }
    if (composite.shouldEncodeElementDefault(`descriptor`, 1) || `value`.subtitle != null) {
      composite.encodeNullableSerializableElement(`descriptor`, 1, serializers[1].value,
          `value`.subtitle)
    }
    if (composite.shouldEncodeElementDefault(`descriptor`, 2) || `value`.image != null) {
      composite.encodeNullableSerializableElement(`descriptor`, 2, serializers[2].value,
          `value`.image)
    }
    composite.endStructure(`descriptor`)
  }
  }
