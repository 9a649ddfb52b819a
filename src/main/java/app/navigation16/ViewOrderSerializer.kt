/*
 * Converts the ViewOrder route to and from a structure with one required element, initialData,
 * which is encoded by SetOrderEntity's own serializer. deserialize collects the element in a loop
 * until DECODE_DONE and records its presence in a one-bit mask. It checks that mask only after
 * endStructure, then constructs ViewOrder. serialize writes the single element between
 * beginStructure and endStructure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.navigation16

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
import ru.telvoro.daldevan.domain.entity.SetOrderEntity

@OptIn(InternalSerializationApi::class)
internal object ViewOrderSerializer : GeneratedSerializer<ViewOrder> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ru.telvoro.daldevan.presentation.navigation.Route.ViewOrder", this, 1).apply {
            addElement("initialData", isOptional = false)
        }

    /**
     * This array holds one serializer, in the same position as the single descriptor element.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(SetOrderEntity.serializer())
    }

    override fun deserialize(decoder: Decoder): ViewOrder {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)

        // This stays null when the input has no initialData, and decoding then fails with a
        // missing field.
        var initialData: SetOrderEntity? = null
        // bit mask of the elements that were read
        var hasInitialData = 0
        var loop = true
        while (loop) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    // The value decoded so far is passed as the previous value, so a repeated
                    // initialData element gets the earlier result handed in.
                    initialData = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        0,
                        SetOrderEntity.serializer(),
                        initialData
                    )
                    hasInitialData = 1
                }
                else -> {
                    throw UnknownFieldException(index)
                }
            }
        }

        compositeDecoder.endStructure(descriptor)
        // The expected mask 1 is the bit of the only element; when that bit is present,
        // decodeSerializableElement has produced a non-null SetOrderEntity, so the !! below cannot
        // fail.
        if (hasInitialData != 1) throwMissingFieldException(hasInitialData, 1, descriptor)
        return ViewOrder(initialData!!)
    }

    override fun serialize(encoder: Encoder, value: ViewOrder) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // value.initialData is non-null here, so it is written straight away with the same
        // serializer that deserialize uses.
        compositeEncoder.encodeSerializableElement(descriptor, 0, SetOrderEntity.serializer(), value.initialData)
        compositeEncoder.endStructure(descriptor)
    }
}
