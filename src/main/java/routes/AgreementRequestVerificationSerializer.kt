/*
 * A kotlinx.serialization serializer for AgreementRequestVerificationRoute, which encodes the
 * route as a structure with one required Int element named id. deserialize reads element indices
 * until the decoder reports the end, and records each element it sees in a bit mask. It checks
 * that mask before it builds the route. serialize writes the same element at the same index, so
 * both directions agree with the descriptor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package routes

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
public object AgreementRequestVerificationSerializer : GeneratedSerializer<AgreementRequestVerificationRoute> {
  /**
   * The serial name and the element order are the encoded contract, and index 0 in both methods
   * refers to this id element.
   */
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ru.telvoro.cytelix.presentation.navigation.Route.AgreementRequestVerification") {
      element("id", Int.serializer().descriptor, isOptional = false)
    }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer())

  /**
   * Example: input with id 7 yields index 0 and then -1, so the mask is 1 and the route has id 7.
   * Input without id leaves the mask at 0, and a missing-field error is thrown. A repeated id
   * overwrites the earlier one, so the last value wins.
   */
  override fun deserialize(decoder: Decoder): AgreementRequestVerificationRoute {
    // The starting 0 never reaches a result, because an unset mask throws first.
    var `field$id`: Int = 0
    var bitMask0: Int = 0
    val composite: CompositeDecoder = decoder.beginStructure(descriptor)
    var input: Boolean = true
    while (input) {
      when (val index: Int = composite.decodeElementIndex(descriptor)) {
        -1 -> input = false
        0 -> {
          `field$id` = composite.decodeIntElement(descriptor, 0)
          // Evaluates to the mask or 1, which marks element 0 as seen.
          bitMask0 = bitMask0 or (1 shl 0 and 1)
        }
        else -> throw UnknownFieldException(index)
      }
    }
    composite.endStructure(descriptor)
    // "id" is required
    if ((bitMask0 and 1) != 1) throwMissingFieldException(bitMask0, 1, descriptor)
    return AgreementRequestVerificationRoute(id = `field$id`)
  }

  override fun serialize(encoder: Encoder, `value`: AgreementRequestVerificationRoute) {
    val composite: CompositeEncoder = encoder.beginStructure(descriptor)
    composite.encodeIntElement(descriptor, 0, value.id)
    composite.endStructure(descriptor)
  }
}
