/*
 * Reads and writes a TariffProduct as a structure with two required elements: a string type at
 * index 0 and a value at index 1, which TariffProductValueSerializer handles. Decoding accepts the
 * elements in any order, marks each one in a bitmask, and rejects the input unless both are
 * present. The file-level suppression and opt-in allow the use of kotlinx internals such as
 * throwMissingFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

@file:OptIn(InternalSerializationApi::class)

package analytics.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

internal object TariffProductSerializer : GeneratedSerializer<TariffProduct> {
  /**
   * The false flags make both elements non-optional, and indices 0 and 1 must match the decode
   * branches and the encode order.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ru.telvoro.search.infrastructure.analytics.model.Element.TariffAnalyticModel.TariffProduct", this, 2).apply {
    addElement("type", false)
    addElement("value", false)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), TariffProductValueSerializer)

  override fun deserialize(decoder: Decoder): TariffProduct {
    var type: String? = null
    var `value`: TariffProductValue? = null
    var flag = true
    var index = 0
    // Bit 1 marks type and bit 2 marks value; input with only type leaves seen at 1, so the check
    // below fails and reports value as missing.
    var seen = 0
    val input = decoder.beginStructure(descriptor)
    loop@ while (flag) {
      // An index of -1 means the decoder has no more elements.
      index = input.decodeElementIndex(descriptor)
      when (index) {
        -1 -> flag = false
        0 -> {
          type = input.decodeStringElement(descriptor, 0)
          seen = seen or 1
        }
        1 -> {
          `value` = input.decodeSerializableElement(descriptor, 1, TariffProductValueSerializer, `value`)
          seen = seen or 2
        }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    // Both elements are required
    if (seen != 3) throwMissingFieldException(seen, 3, descriptor)
    // The !! cannot throw here, since seen == 3 proves that both fields were assigned.
    return TariffProduct(
      type = type!!,
      value = value!!
    )
  }

  override fun serialize(encoder: Encoder, value: TariffProduct) {
    val output = encoder.beginStructure(descriptor)
    output.encodeStringElement(descriptor, 0, value.type)
    output.encodeSerializableElement(descriptor, 1, TariffProductValueSerializer, value.value)
    output.endStructure(descriptor)
  }
}
