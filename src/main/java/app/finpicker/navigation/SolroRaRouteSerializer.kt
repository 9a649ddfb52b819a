/*
 * Encodes and decodes SolroRaRoute as a structure with one required element, screenParams, which
 * is written and read with SolroRaParams' own serializer. deserialize loops over element indices
 * until DECODE_DONE, records element 0 in a bit mask and rejects any other index. It fails if the
 * element never appeared. The Suppress annotation gives access to the library's internal
 * missing-field helper.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.finpicker.navigation

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import ru.telvoro.finpicker.presentation.model.solrora.SolroRaParams

/**
 * Serializer for SolroRaRoute. Its descriptor has one required element, so the encoded route
 * holds only screenParams.
 */
@OptIn(InternalSerializationApi::class)
object SolroRaRouteSerializer : GeneratedSerializer<SolroRaRoute> {
  /**
   * The serial name and element name must match between encoding and decoding.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("ru.telvoro.finpicker.presentation.navigation.Route.SolroRa", this, 1).apply {
        addElement("screenParams", false)
    }
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    SolroRaParams.serializer(),
  )

  override fun deserialize(decoder: Decoder): SolroRaRoute {
    val decoder = decoder.beginStructure(descriptor)
    var bitMask0: Int = 0
    var field0: SolroRaParams? = null
    var loop = true
    while (loop) {
      val decodeElementIndex = decoder.decodeElementIndex(descriptor)
      when (decodeElementIndex) {
        CompositeDecoder.DECODE_DONE -> loop = false
        0 -> {
          // A repeated element is decoded again with the earlier value passed as the previous
          // value.
          field0 = decoder.decodeSerializableElement(descriptor, 0, SolroRaParams.serializer(), field0)
          bitMask0 = bitMask0 or 1
        }
        else -> throw UnknownFieldException(decodeElementIndex)
      }
    }
    decoder.endStructure(descriptor)

    // screenParams is a required field
    if (1 != (bitMask0 and 1)) {
      throwMissingFieldException(bitMask0, 1, descriptor)
    }
    // The bit-mask check above ensures field0 was set before this non-null assertion.
    return SolroRaRoute(field0!!, )
  }

  override fun serialize(encoder: Encoder, value: SolroRaRoute) {
    val encoder = encoder.beginStructure(descriptor)
    // The element is always written, matching its required flag in the descriptor.
    encoder.encodeSerializableElement(descriptor, 0, SolroRaParams.serializer(), value.screenParams)
    encoder.endStructure(descriptor)
  }
}
