/*
 * Serializes PurchaseRoute as a structure containing one required string, tariffId, at element
 * index 0. Deserialization reads elements until the decoder reports completion. It throws
 * UnknownFieldException for any other index and MissingFieldException when tariffId was absent.
 * Serialization always writes tariffId.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.insurance.route

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import ru.telvoro.lorbevo.presentation.navigation.PurchaseRoute

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object PurchaseSerializer : GeneratedSerializer<PurchaseRoute> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ru.telvoro.lorbevo.presentation.navigation.Route.Purchase", this, 1).apply {
        addElement("tariffId", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
    )

    override fun deserialize(decoder: Decoder): PurchaseRoute = decoder.decodeStructure(descriptor) {
        var tariffId: String? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                // If tariffId appears more than once, each read overwrites the last, so the final
                // value is kept.
                0 -> tariffId = decodeStringElement(descriptor, 0)
                CompositeDecoder.DECODE_DONE -> break
                else -> throw UnknownFieldException(index)
            }
        }
        // An empty string is still a present value. Only a missing element reaches the throw.
        return@decodeStructure PurchaseRoute(
            tariffId = tariffId ?: throw MissingFieldException("tariffId", descriptor.serialName),
        )
    }

    override fun serialize(encoder: Encoder, value: PurchaseRoute) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.tariffId)
    }
}
