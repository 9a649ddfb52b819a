/*
 * Reads and writes LocalStorageEntity as a structure of two optional booleans, hasArrest at index
 * 0 and isCacheValid at index 1. deserialize walks element indices until the decoder reports done
 * and records which ones arrived in a bitmask handed to the constructor. serialize writes each
 * flag only when it is true or the format asks for defaults.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.storage3

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object LocalStorageEntitySerializer : GeneratedSerializer<LocalStorageEntity> {
  override val descriptor: SerialDescriptor

  init {
    val serialDescriptor = PluginGeneratedSerialDescriptor(
      "ru.telvoro.mainv2.data.source.local.dto.LocalStorageEntity", this, 2)
    // The second argument marks each element as optional in the descriptor, so input may leave out
    // either one.
    serialDescriptor.addElement("hasArrest", true)
    serialDescriptor.addElement("isCacheValid", true)
    descriptor = serialDescriptor
  }

  override fun childSerializers(): Array<KSerializer<out Any?>> = arrayOf(
    BooleanSerializer,
    BooleanSerializer)

  override fun deserialize(decoder: Decoder): LocalStorageEntity {
    var hasArrest = false
    var isCacheValid = false
    // Bitmask of elements read: 1 for hasArrest and 2 for isCacheValid, so input with only
    // isCacheValid gives 2 and input with both gives 3.
    var seen1 = 0
    val compositeDecoder = decoder.beginStructure(descriptor)
    var decoding = true
    while (decoding) {
      // Indices arrive in the order the format supplies them, not necessarily 0 then 1, and a
      // repeated index overwrites the earlier value.
      val index = compositeDecoder.decodeElementIndex(descriptor)
      when {
        index == CompositeDecoder.DECODE_DONE -> {
          decoding = false
        }
        index == 0  -> {
          hasArrest = compositeDecoder.decodeBooleanElement(descriptor, 0)
          seen1 = seen1 or 1
        }
        index == 1  -> {
          isCacheValid = compositeDecoder.decodeBooleanElement(descriptor, 1)
          seen1 = seen1 or 2
        }
        else  -> throw UnknownFieldException(index)
      }
    }

    // The structure is closed only after DECODE_DONE, once every element has been consumed.
    compositeDecoder.endStructure(descriptor)
    return LocalStorageEntity(seen1, hasArrest, isCacheValid)
  }

  override fun serialize(encoder: Encoder, value: LocalStorageEntity) {
    val compositeEncoder = encoder.beginStructure(descriptor)
    when {
      // A false hasArrest is skipped unless shouldEncodeElementDefault returns true for index 0.
      compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.hasArrest -> {
        compositeEncoder.encodeBooleanElement(descriptor, 0, value.hasArrest)
      }
    }
    when {
      // isCacheValid at index 1 follows the same rule: true is always written, and false only when
      // defaults are requested.
      compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.isCacheValid -> {
        compositeEncoder.encodeBooleanElement(descriptor, 1, value.isCacheValid)
      }
    }
    compositeEncoder.endStructure(descriptor)
  }
}
