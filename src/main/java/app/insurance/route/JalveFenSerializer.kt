/*
 * Encodes and decodes JalveFenRoute as a structure holding a single required element, params. The
 * element's content is delegated to MbbJalveFenScreenParams.serializer(). Decoding loops over
 * element indices until the decoder signals the end. It rejects unknown indices and fails if
 * params never arrived. Encoding writes the one element at index 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.insurance.route

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import ru.telvoro.lorbevo.presentation.model.jalvefen.MbbJalveFenScreenParams
import ru.telvoro.lorbevo.presentation.navigation.JalveFenRoute

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object JalveFenSerializer : GeneratedSerializer<JalveFenRoute> {
    /**
     * The serial name is what identifies this route in the encoded form. Changing it changes what
     * existing encoded data is matched against.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ru.telvoro.lorbevo.presentation.navigation.Route.JalveFen", this, 1).apply {
        addElement("params", false)
    }

    /**
     * The single entry lines up with element index 0, params.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        MbbJalveFenScreenParams.serializer(),
    )

    override fun deserialize(decoder: Decoder): JalveFenRoute = decoder.decodeStructure(descriptor) {
        var params: MbbJalveFenScreenParams? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                // The previous params value is handed in so that a repeated element can be merged
                // by the format rather than replaced outright.
                0 -> params = decodeSerializableElement(descriptor, 0, MbbJalveFenScreenParams.serializer(), params)
                CompositeDecoder.DECODE_DONE -> break
                else -> throw UnknownFieldException(index)
            }
        }
        // A null params means index 0 was never decoded, so a MissingFieldException is thrown with
        // the serial name.
        return@decodeStructure JalveFenRoute(
            params = params ?: throw MissingFieldException("params", descriptor.serialName),
        )
    }

    override fun serialize(encoder: Encoder, value: JalveFenRoute) = encoder.encodeStructure(descriptor) {
        encodeSerializableElement(descriptor, 0, MbbJalveFenScreenParams.serializer(), value.params)
    }
}
