/*
 * A serializer for SelectOperationGroups, which encodes it as a structure with one required nested
 * element, selectOperationParams, handled by SelectOperationParams.serializer(). Decoding reads
 * elements until the decoder reports the end, marks the ones it sees in a bit mask and rejects a
 * missing element. Encoding writes the single element at index 0, matching the descriptor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package routes

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import ru.telvoro.cytelix.presentation.model.SelectOperationParams

@OptIn(InternalSerializationApi::class)
public object SelectOperationGroupsSerializer : GeneratedSerializer<SelectOperationGroups> {
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ru.telvoro.cytelix.presentation.navigation.Route.SelectOperationGroups") {
      element("selectOperationParams", SelectOperationParams.serializer().descriptor, isOptional = false)
    }

  /**
   * Listed in the same order as the elements of the descriptor.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(SelectOperationParams.serializer())

  override fun deserialize(decoder: Decoder): SelectOperationGroups {
    // Stays null until element 0 is read, and decoding passes the current value in as the previous
    // one.
    var `field$selectOperationParams`: SelectOperationParams? = null
    var bitMask0: Int = 0
    val composite: CompositeDecoder = decoder.beginStructure(descriptor)
    var input: Boolean = true
    while (input) {
      when (val index: Int = composite.decodeElementIndex(descriptor)) {
        -1 -> input = false
        0 -> {
          // If the element appears twice, the second decoded result is the one kept.
          `field$selectOperationParams` = composite.decodeSerializableElement(descriptor, 0,
              SelectOperationParams.serializer(), `field$selectOperationParams`)
          bitMask0 = bitMask0 or (1 shl 0 and 1)
        }
        else -> throw UnknownFieldException(index)
      }
    }
    composite.endStructure(descriptor)
    // "selectOperationParams" is required
    if ((bitMask0 and 1) != 1) throwMissingFieldException(bitMask0, 1, descriptor)
    // The !! holds because bit 0 is set only after a decoded value is assigned, and a missing
    // element throws before this line.
    return SelectOperationGroups(selectOperationParams = `field$selectOperationParams`!!)
  }

  override fun serialize(encoder: Encoder, `value`: SelectOperationGroups) {
    val composite: CompositeEncoder = encoder.beginStructure(descriptor)
    // Written at index 0 with the same nested serializer that decoding uses.
    composite.encodeSerializableElement(descriptor, 0, SelectOperationParams.serializer(),
        value.selectOperationParams)
    composite.endStructure(descriptor)
  }
}
