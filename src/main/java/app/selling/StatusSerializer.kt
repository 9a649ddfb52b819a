/*
 * Serializes StatusRoute as a structure with one required element, params, at index 0. deserialize
 * reads whatever element indices the decoder reports, records params and a seen bit, and hands
 * both to StatusRoute's secondary constructor, which rejects input that lacks params. serialize
 * writes that single element.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.selling

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import ru.telvoro.jalvavan.presentation.model.BraviTroStatusScreenParams

@OptIn(InternalSerializationApi::class)
public object StatusSerializer : GeneratedSerializer<StatusRoute> {
    /**
     * The serial name, not the Kotlin class name, identifies this structure to formats; 1 is the
     * element count, and addElement marks params as not optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ru.telvoro.galvelix.presentation.navigation.Route.Status", StatusSerializer, 1).apply { addElement("params", false) }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(BraviTroStatusScreenParams.serializer())

    override fun deserialize(decoder: Decoder): StatusRoute {
        var params: BraviTroStatusScreenParams? = null; var reading = true; val composite = decoder.beginStructure(descriptor); var seen = 0
        while (reading) {
            // decodeElementIndex returns -1 once the structure has no more elements, ending the
            // loop; any index other than 0 is rejected.
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> reading = false
                0 -> {
                    // A repeated params element is decoded again and overwrites the earlier value.
                    params = composite.decodeSerializableElement(descriptor, 0, BraviTroStatusScreenParams.serializer(), params)
                    seen = seen or 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // If params never appeared, seen is still 0 and the constructor throws.
        composite.endStructure(descriptor); return StatusRoute(seen, params)
    }

    override fun serialize(encoder: Encoder, value: StatusRoute) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeSerializableElement(descriptor, 0, BraviTroStatusScreenParams.serializer(), value.params)
        composite.endStructure(descriptor)
    }
}
