/*
 * Converts EmailRoute to and from a structure with one element, params, whose value
 * AuthenticationNavParamsSerializer handles. serialize opens the structure, writes params at index
 * 0 and closes it. deserialize reads element indices until the decoder reports the end, then
 * builds the route, or throws when params never arrived. The descriptor, childSerializers and both
 * methods must agree on that index and that serializer.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
// PluginGeneratedSerialDescriptor is published but internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.authentication.navigation

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object EmailRouteSerializer : GeneratedSerializer<EmailRoute> {
    /**
     * One required element, params. The serial name ties encoded routes to this class.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "ru.telvoro.authentication.presentation.navigation.Route.Email",
        EmailRouteSerializer,
        1
    ).apply {
        // false marks params as required. As the only element, it has index 0.
        addElement("params", false)
    }

    /**
     * Position 0 pairs with descriptor element 0 and with the serializer used in both methods.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        AuthenticationNavParamsSerializer
    )

    override fun deserialize(decoder: Decoder): EmailRoute {
        val beginStructure = decoder.beginStructure(descriptor)
        var shouldContinue = true
        var params: AuthenticationNavParams? = null
        // One bit per element. With a single element, only bit 0 is used.
        var bitMask0 = 0

        // Bit 0 marks params as seen. -1 ends the object, and any other unknown index throws.
        while (shouldContinue) {
            when (val index = beginStructure.decodeElementIndex(descriptor)) {
                -1 -> shouldContinue = false
                0 -> {
                    bitMask0 = bitMask0 or 1
                    params = beginStructure.decodeSerializableElement(
                        descriptor,
                        0,
                        AuthenticationNavParamsSerializer,
                        params
                    )
                }

                else -> throw UnknownFieldException(index)
            }
        }

        beginStructure.endStructure(descriptor)
        // A decoder that yields 0 then -1 leaves bitMask0 at 1 and passes. One that yields -1
        // straight away leaves it at 0 and throws. The null test also smart-casts params for the
        // constructor.
        if (bitMask0 and 1 == 0 || params == null) {
            throw SerializationException("Field 'params' is required for type with serial name '${descriptor.serialName}', but it was missing")
        }
        return EmailRoute(params)
    }

    override fun serialize(encoder: Encoder, value: EmailRoute) {
        val beginStructure = encoder.beginStructure(descriptor)
        // params is written on every call and is never skipped.
        beginStructure.encodeSerializableElement(descriptor, 0, AuthenticationNavParamsSerializer, value.params)
        beginStructure.endStructure(descriptor)
    }
}
