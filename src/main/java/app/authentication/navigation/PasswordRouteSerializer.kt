/*
 * Reads and writes PasswordRoute as a structure of two elements: params, which must be present,
 * and username, which is optional and nullable. The descriptor declares the elements in index
 * order and childSerializers follows that order. Both directions encode params through
 * AuthenticationNavParamsSerializer, so the nested parameters keep their own format.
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
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object PasswordRouteSerializer : GeneratedSerializer<PasswordRoute> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "ru.telvoro.authentication.presentation.navigation.Route.Password",
        PasswordRouteSerializer,
        2
    ).apply {
        addElement("params", false)
        addElement("username", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        AuthenticationNavParamsSerializer,
        String.serializer().nullable
    )

    /**
     * Loops over element indices until -1. bitMask0 gets bit 1 when params is read and bit 2 when
     * username is read, and any unknown index throws.
     */
    override fun deserialize(decoder: Decoder): PasswordRoute {
        val beginStructure = decoder.beginStructure(descriptor)
        var shouldContinue = true
        var params: AuthenticationNavParams? = null
        var username: String? = null
        var bitMask0 = 0

        while (shouldContinue) {
            val index = beginStructure.decodeElementIndex(descriptor)
            when (index) {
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

                1 -> {
                    bitMask0 = bitMask0 or 2
                    username = beginStructure.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        String.serializer(),
                        username
                    )
                }

                else -> throw UnknownFieldException(index)
            }
        }

        // endStructure runs before the required-field check, so the whole structure has been
        // consumed even when that check then fails.
        beginStructure.endStructure(descriptor)
        // params is required; a missing username keeps its default null.
        if (bitMask0 and 1 == 0 || params == null) {
            throw SerializationException("Field 'params' is required for type with serial name '${descriptor.serialName}', but it was missing")
        }
        // For example, input with only params gives bitMask0 = 1 and a route whose username is
        // null, while input with only username gives 2, which fails the check above.
        return PasswordRoute(params, username)
    }

    override fun serialize(encoder: Encoder, value: PasswordRoute) {
        val beginStructure = encoder.beginStructure(descriptor)

        // params is always written, which matches its required status on read.
        beginStructure.encodeSerializableElement(descriptor, 0, AuthenticationNavParamsSerializer, value.params)
        // username is written only when it is non-null or when the format encodes defaults, so a
        // null username is normally absent from the output and decodes back to null.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || value.username != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.username)
        }

        beginStructure.endStructure(descriptor)
    }
}
