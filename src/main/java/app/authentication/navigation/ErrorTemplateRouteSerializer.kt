/*
 * Converts ErrorTemplateRoute to and from a structure with one element, type, whose value
 * ErrorTemplateType.serializer() handles. serialize opens the structure, writes type at index 0
 * and closes it. deserialize reads element indices until the decoder reports the end, then builds
 * the route, or throws when type never arrived. The descriptor, childSerializers and both methods
 * must agree on that index and that serializer.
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
import ru.telvoro.authentication.presentation.model.ErrorTemplateType

internal object ErrorTemplateRouteSerializer : GeneratedSerializer<ErrorTemplateRoute> {
    /**
     * One required element, type. The serial name ties encoded routes to this class.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "ru.telvoro.authentication.presentation.navigation.Route.ErrorTemplate",
        ErrorTemplateRouteSerializer,
        1
    ).apply {
        // false makes type required. Being added first, it takes index 0, the index both methods
        // use.
        addElement("type", false)
    }

    /**
     * Array position 0 pairs with descriptor element 0, type.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        ErrorTemplateType.serializer()
    )

    override fun deserialize(decoder: Decoder): ErrorTemplateRoute {
        val beginStructure = decoder.beginStructure(descriptor)
        var shouldContinue = true
        var type: ErrorTemplateType? = null
        // One bit per element. With a single element, only bit 0 is used.
        var bitMask0 = 0

        // Bit 0 marks type as seen. -1 ends the object, and any other unknown index throws.
        while (shouldContinue) {
            when (val index = beginStructure.decodeElementIndex(descriptor)) {
                -1 -> shouldContinue = false
                0 -> {
                    bitMask0 = bitMask0 or 1
                    type = beginStructure.decodeSerializableElement(
                        descriptor,
                        0,
                        ErrorTemplateType.serializer(),
                        type
                    )
                }

                else -> throw UnknownFieldException(index)
            }
        }

        beginStructure.endStructure(descriptor)
        // A decoder that yields 0 then -1 leaves bitMask0 at 1 and passes. One that yields -1 at
        // once leaves it at 0 and throws. The null test also smart-casts type for the constructor.
        if (bitMask0 and 1 == 0 || type == null) {
            throw SerializationException("Field 'type' is required for type with serial name '${descriptor.serialName}', but it was missing")
        }
        return ErrorTemplateRoute(type)
    }

    override fun serialize(encoder: Encoder, value: ErrorTemplateRoute) {
        val beginStructure = encoder.beginStructure(descriptor)
        // type is written on every call and is never skipped.
        beginStructure.encodeSerializableElement(descriptor, 0, ErrorTemplateType.serializer(), value.type)
        beginStructure.endStructure(descriptor)
    }
}
