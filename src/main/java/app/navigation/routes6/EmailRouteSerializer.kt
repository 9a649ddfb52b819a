/*
 * Serializes EmailRoute as a structure with one required string element, email, at index 0. The
 * init block builds the descriptor that each method reads through descriptor. serialize writes the
 * string. deserialize loops over element indices until the decoder signals the end, then fails if
 * email never arrived.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.navigation.routes6

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
public object EmailRouteSerializer : GeneratedSerializer<EmailRoute> {
    private val serialDescriptor: SerialDescriptor

    public override val descriptor: SerialDescriptor
        get() = this.serialDescriptor

    public override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(String.serializer())
    }

    public override fun deserialize(decoder: Decoder): EmailRoute {
        val input: CompositeDecoder = decoder.beginStructure(this.descriptor)
        var email: String? = null
        var seen = 0
        // The loop repeats while this is true. It becomes false only when decodeElementIndex
        // returns -1, which is CompositeDecoder.DECODE_DONE.
        var done: Boolean = true
        do {
            val index = input.decodeElementIndex(this.descriptor)
            if (index != -1) {
                when (index) {
                    0 -> {
                        // A repeated email element overwrites the earlier string. seen is a bit
                        // mask whose bit 0 records that email was read.
                        email = input.decodeStringElement(this.descriptor, 0)
                        seen = 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            } else {
                done = false
            }
        } while (done)
        input.endStructure(this.descriptor)
        // The email field is required
        if (1 != (seen and 1)) {
            // If no email element came, seen is 0 and this throws, so the String cast below runs
            // only after a string was decoded.
            throwMissingFieldException(seen, 1, this.descriptor)
        }
        return EmailRoute(
            email as String,
        )
    }

    public override fun serialize(encoder: Encoder, value: EmailRoute) {
        val real: CompositeEncoder = encoder.beginStructure(this.descriptor)
        real.encodeStringElement(
            this.descriptor,
            0,
            value.email,
        )
        real.endStructure(this.descriptor)
    }

    init {
        // One element, registered as not optional, which the required check in deserialize
        // mirrors.
        val descriptorInstance = PluginGeneratedSerialDescriptor("ru.telvoro.digitalrublerequisites.presentation.navigation.Route.Email", this, 1)
        descriptorInstance.addElement("email", false)
        this.serialDescriptor = descriptorInstance
    }
}
