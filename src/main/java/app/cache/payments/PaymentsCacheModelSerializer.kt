/*
 * Converts PaymentsCacheModel to and from any kotlinx.serialization format as two elements: a
 * nullable payment list at index 0 and a last-update timestamp at index 1. serialize leaves out an
 * element that equals its default unless the format asks for defaults. deserialize starts from
 * those same defaults, so a missing element comes back as null or 0. Both methods rely on
 * descriptor, whose element order fixes the indexes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.cache.payments

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import ru.telvoro.brimemex.data.network.dto.PaymentStorageDto

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object PaymentsCacheModelSerializer : GeneratedSerializer<PaymentsCacheModel> {
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(ListSerializer(PaymentStorageDto.serializer()).nullable, Long.serializer())

    override fun serialize(encoder: Encoder, value: PaymentsCacheModel) {
        val output = encoder.beginStructure(descriptor)
        // Default values are only written when the format asks for them
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.payments != null) {
            output.encodeNullableSerializableElement(descriptor, 0, ListSerializer(PaymentStorageDto.serializer()), value.payments)
        }
        // For example, with default encoding off, a timestamp of 0 is not written at all and still
        // reads back as 0.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.lastUpdateTime != 0L) {
            output.encodeLongElement(descriptor, 1, value.lastUpdateTime)
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): PaymentsCacheModel {
        val dec = decoder.beginStructure(descriptor)
        var payments: List<PaymentStorageDto>? = null
        var lastUpdate = 0L
        loop@ while (true) {
            // Elements may arrive in any order; the loop ends only on DECODE_DONE, and any index
            // other than 0 or 1 throws UnknownFieldException.
            when (val index = dec.decodeElementIndex(descriptor)) {
                0 -> {
                    val list = dec.decodeNullableSerializableElement(descriptor, 0, ListSerializer(PaymentStorageDto.serializer()), payments)
                    payments = list
                }
                // If an element repeats, the last value read wins.
                1 -> lastUpdate = dec.decodeLongElement(descriptor, 1)
                CompositeDecoder.DECODE_DONE -> break@loop
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        return PaymentsCacheModel(payments, lastUpdate)
    }

    /**
     * The serial name string is how formats identify this type, and both elements are marked
     * optional, so input that lacks either one still decodes.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "ru.telvoro.brimemex.data.datastore.LocalCacheDataStore.PaymentsCacheModel",
        this,
        2
    ).apply {
        addElement("payments", true)
        addElement("lastUpdateTime", true)
    }

}
