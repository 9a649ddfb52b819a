/*
 * Converts the TimePickerMinHour route to and from a structure with one required Int element,
 * minHour, under the serial name given in the descriptor. deserialize reads element indexes until
 * DECODE_DONE, then builds the route from the value and a presence mask; serialize writes the
 * single element. The suppression lets the file use internal kotlinx.serialization types such as
 * GeneratedSerializer and PluginGeneratedSerialDescriptor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.navigation16

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object TimePickerSerializer : GeneratedSerializer<TimePickerMinHour> {
    /**
     * The descriptor is built once, with this object as its generated serializer and one element.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ru.telvoro.daldevan.presentation.navigation.Route.TimePicker", this, 1).apply {
            addElement("minHour", isOptional = false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(Int.serializer())
    }

    override fun deserialize(decoder: Decoder): TimePickerMinHour {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)

        // minHour stays 0 when the input never supplies the element.
        var minHour = 0

        // bit mask of the elements that were read
        var hasMinHour = 0
        var loop = true
        while (loop) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    minHour = compositeDecoder.decodeIntElement(descriptor, 0)
                    hasMinHour = 1
                }
                else -> {
                    throw UnknownFieldException(index)
                }
            }
        }

        compositeDecoder.endStructure(descriptor)
        // The mask goes to the constructor together with the value, so input without minHour gives
        // mask 0 and minHour 0, and no missing-field error is raised here.
        return TimePickerMinHour(hasMinHour, minHour)
    }

    override fun serialize(encoder: Encoder, value: TimePickerMinHour) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeIntElement(descriptor, 0, value.minHour)
        compositeEncoder.endStructure(descriptor)
    }
}
