/*
 * Reads and writes a TariffAnalyticModel as a structure with three required elements: title and
 * link strings, then a product that TariffProductSerializer handles. Decoding accepts the elements
 * in any order, sets one bit per element read, and throws a missing-field exception unless all
 * three bits are set. Encoding writes title, link and product in index order. The file-level
 * suppression and opt-in allow the use of kotlinx internal APIs.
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

public object TariffSerializer : GeneratedSerializer<TariffAnalyticModel> {
  /**
   * Indices 0, 1 and 2 here must match the decode branches, the seen bits and the serialize order.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ru.telvoro.search.infrastructure.analytics.model.Element.TariffAnalyticModel", this, 3).apply {
    addElement("title", false)
    addElement("link", false)
    addElement("product", false)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer(), TariffProductSerializer)

  override fun deserialize(decoder: Decoder): TariffAnalyticModel {
    var title: String? = null
    var link: String? = null
    var product: TariffProduct? = null
    var flag = true
    var index = 0
    // Bits 1, 2 and 4 mark title, link and product; input without link leaves seen at 5, which
    // fails the check against 7 and names link as missing.
    var seen = 0
    val input = decoder.beginStructure(descriptor)
    loop@ while (flag) {
      index = input.decodeElementIndex(descriptor)
      when (index) {
        -1 -> flag = false
        0 -> {
          title = input.decodeStringElement(descriptor, 0)
          seen = seen or 1
        }
        1 -> {
          link = input.decodeStringElement(descriptor, 1)
          seen = seen or 2
        }
        2 -> {
          product = input.decodeSerializableElement(descriptor, 2, TariffProductSerializer, product)
          seen = seen or 4
        }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    // All three elements are required
    if (seen != 7) throwMissingFieldException(seen, 7, descriptor)
    // The !! assertions hold because seen == 7 means every field was decoded.
    return TariffAnalyticModel(
      title = title!!,
      link = link!!,
      product = product!!
    )
  }

  /**
   * Writes all three elements in index order, so a matching decoder finds each one present.
   */
  override fun serialize(encoder: Encoder, value: TariffAnalyticModel) {
    val output = encoder.beginStructure(descriptor)
    output.encodeStringElement(descriptor, 0, value.title)
    output.encodeStringElement(descriptor, 1, value.link)
    output.encodeSerializableElement(descriptor, 2, TariffProductSerializer, value.product)
    output.endStructure(descriptor)
  }
}
