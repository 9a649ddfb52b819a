/*
 * Encodes and decodes RequestPremium as a structure with one element, screen, whose serializer is
 * taken from RequestPremium.childSerializers[0].value. serialize and deserialize each open a
 * structure on the shared descriptor, handle element 0 and close it, and childSerializers hands
 * the same serializer back to the framework.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.prirelix.route

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import ru.telvoro.prirelix.domain.entity.PrireLixScreen
import ru.telvoro.prirelix.presentation.navigation.RequestPremium

@OptIn(InternalSerializationApi::class)
object RequestPremiumSerializer : GeneratedSerializer<RequestPremium> {
    /**
     * The serial name is the full Route.RequestPremium path, and screen is registered at index 0
     * as non-optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ru.telvoro.prirelix.presentation.navigation.Route.RequestPremium", this, 1).apply {
            addElement("screen", false)
        }

    override fun serialize(encoder: Encoder, value: RequestPremium) {
        val output = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(
            descriptor,
            0,
            RequestPremium.childSerializers[0].value as SerializationStrategy<Any?>,
            value.screen
        )
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): RequestPremium {
        val descriptor: SerialDescriptor = this.descriptor
        var index: Int
        var reading = true
        // Bit 1 of seenFields is set once screen is read; both go to the RequestPremium
        // constructor, so input without screen arrives there as 0 and null.
        var seenFields = 0
        val input = decoder.beginStructure(descriptor)
        val childSerializers = RequestPremium.childSerializers
        var screen: Any? = null
        while (reading) {
            // decodeElementIndex returns -1 once no elements remain, which ends the loop; any
            // index but -1 or 0 throws UnknownFieldException.
            index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> {
                    reading = false
                }
                0 -> {
                    // The current screen is passed as the previous value, so if the key repeats,
                    // the last decoded value is the one kept.
                    screen = input.decodeSerializableElement(
                        descriptor,
                        0,
                        childSerializers[0].value as DeserializationStrategy<Any?>,
                        screen
                    ) as PrireLixScreen?
                    seenFields = seenFields or 1
                }
                else -> {
                    throw UnknownFieldException(index)
                }
            }
        }
        input.endStructure(descriptor)
        return RequestPremium(seenFields, screen as PrireLixScreen?)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(RequestPremium.childSerializers[0].value as KSerializer<*>)
    }
}
