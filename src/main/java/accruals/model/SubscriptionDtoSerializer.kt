/*
 * Serializes SubscriptionDto2 through the plugin's internal generated-serializer API, so
 * invisible-member checks are suppressed for the whole file. A nine-element descriptor fixes the
 * element order, and childSerializers, deserialize and serialize all address elements by those
 * same indices. Decoding reads keys in whatever order the input gives into locals, records which
 * keys it saw in a bitmask and passes both to the SubscriptionDto2 constructor. Encoding always
 * writes the first six elements and writes the last three only when they differ from their
 * defaults or the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package accruals.model

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import ru.telvoro.accruals.domain.entity.AmountEntity
import ru.telvoro.accruals.domain.entity.SubscriptionType
import ru.telvoro.businessmodel.paymentproviders.PaymentProviderUnavailability

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object SubscriptionDtoSerializer : GeneratedSerializer<SubscriptionDto2> {
    /**
     * Built once in init and returned by descriptor, so every call shares the same descriptor
     * instance.
     */
    private val descriptor_field: SerialDescriptor

    init {
        // Indices 0-8 follow the addElement order below, and the boolean marks an element as
        // optional, so only type, requestParams and unavailability may be absent from the input.
        val serialDescriptor = PluginGeneratedSerialDescriptor("ru.telvoro.accruals.data.model.SubscriptionDto", this, 9)
        serialDescriptor.addElement("id", false)
        serialDescriptor.addElement("title", false)
        serialDescriptor.addElement("detail", false)
        serialDescriptor.addElement("count", false)
        serialDescriptor.addElement("totalAmount", false)
        serialDescriptor.addElement("iconUrl", false)
        serialDescriptor.addElement("type", true)
        serialDescriptor.addElement("requestParams", true)
        serialDescriptor.addElement("unavailability", true)
        descriptor_field = serialDescriptor
    }

    override val descriptor: SerialDescriptor
        get() = descriptor_field

    /**
     * The entries must match the descriptor index by index. Element 6 reuses the serializer held
     * in SubscriptionDto2.serializers, and the nullable wrappers let totalAmount, iconUrl and
     * unavailability carry null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = SubscriptionDto2.serializers
        val stringSerializer = String.serializer()
        return arrayOf(
            stringSerializer,
            stringSerializer,
            stringSerializer,
            Int.serializer(),
            AmountEntity.serializer().nullable,
            stringSerializer.nullable,
            serializers[6]!!.value as KSerializer<*>,
            JsonElement.serializer(),
            PaymentProviderUnavailability.serializer().nullable
        )
    }

    override fun deserialize(decoder: Decoder): SubscriptionDto2 {
        val serialDescriptor: SerialDescriptor = descriptor_field
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(serialDescriptor)
        val serializers = SubscriptionDto2.serializers
        var unavailability: PaymentProviderUnavailability? = null
        var id: String? = null
        var title: String? = null
        var detail: String? = null
        var totalAmount: AmountEntity? = null
        var iconUrl: String? = null
        var type: SubscriptionType? = null
        var requestParams: JsonElement? = null
        var decoding = true
        // Presence bitmask in which element i sets bit 1 shl i, so id sets 1 and unavailability
        // sets 256. Input holding only the six required keys ends with seen equal to 63.
        var seen = 0
        // count is a primitive Int, so it stays 0 rather than null when the key is missing.
        var count = 0
        // decodeElementIndex yields indices in input order rather than descriptor order, and it
        // returns -1 once the object is exhausted.
        while (decoding) {
            val index: Int = compositeDecoder.decodeElementIndex(serialDescriptor)
            when (index) {
                -1 -> {
                    decoding = false
                }
                0 -> {
                    id = compositeDecoder.decodeStringElement(serialDescriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    title = compositeDecoder.decodeStringElement(serialDescriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    detail = compositeDecoder.decodeStringElement(serialDescriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    count = compositeDecoder.decodeIntElement(serialDescriptor, 3)
                    seen = seen or 8
                }
                4 -> {
                    // The current value is passed back in as the previous one. A repeated key
                    // overwrites the stored value and sets the same bit again.
                    totalAmount = compositeDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        4,
                        AmountEntity.serializer(),
                        totalAmount
                    )
                    seen = seen or 16
                }
                5 -> {
                    iconUrl = compositeDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        5,
                        String.serializer(),
                        iconUrl
                    )
                    seen = seen or 32
                }
                6 -> {
                    // The table is untyped, so the entry is cast to a SubscriptionType strategy
                    // before use.
                    type = compositeDecoder.decodeSerializableElement(
                        serialDescriptor,
                        6,
                        serializers[6]!!.value as DeserializationStrategy<SubscriptionType>,
                        type
                    )
                    seen = seen or 64
                }
                7 -> {
                    requestParams = compositeDecoder.decodeSerializableElement(
                        serialDescriptor,
                        7,
                        JsonElement.serializer(),
                        requestParams
                    )
                    seen = seen or 128
                }
                8 -> {
                    unavailability = compositeDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        8,
                        PaymentProviderUnavailability.serializer(),
                        unavailability
                    )
                    seen = seen or 256
                }
                else -> {
                    // An index outside 0-8 aborts decoding instead of being skipped.
                    throw UnknownFieldException(index)
                }
            }
        }

        // The structure is closed after the loop and before construction, so the decoder finishes
        // the object first.
        compositeDecoder.endStructure(serialDescriptor)
        // Absent keys reach the constructor as null, or as 0 for count, together with the seen
        // mask.
        return SubscriptionDto2(seen, id, title, detail, count, totalAmount, iconUrl, type, requestParams, unavailability)
    }

    override fun serialize(encoder: Encoder, value: SubscriptionDto2) {
        val serialDescriptor: SerialDescriptor = descriptor_field
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(serialDescriptor)
        val serializers = SubscriptionDto2.serializers
        val id = value.id
        val unavailability = value.unavailability
        val requestParams = value.requestParams
        val type = value.type
        // Elements 0-5 are written unconditionally, even when totalAmount or iconUrl is null.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, id)
        compositeEncoder.encodeStringElement(serialDescriptor, 1, value.title)
        compositeEncoder.encodeStringElement(serialDescriptor, 2, value.detail)
        compositeEncoder.encodeIntElement(serialDescriptor, 3, value.count())
        compositeEncoder.encodeNullableSerializableElement(
            serialDescriptor,
            4,
            AmountEntity.serializer(),
            value.totalAmount
        )
        compositeEncoder.encodeNullableSerializableElement(
            serialDescriptor,
            5,
            String.serializer(),
            value.iconUrl
        )
        // An optional element is skipped when it equals its default unless the format requests
        // defaults. For example, with defaults off a type of UNKNOWN is left out, while any other
        // type is written.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || type != SubscriptionType.UNKNOWN) {
            compositeEncoder.encodeSerializableElement(
                serialDescriptor,
                6,
                serializers[6]!!.value as SerializationStrategy<SubscriptionType>,
                type
            )
        }

        // requestParams counts as default when it is JsonNull, and unavailability counts as
        // default when it is null.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || requestParams != JsonNull) {
            compositeEncoder.encodeSerializableElement(
                serialDescriptor,
                7,
                JsonElement.serializer(),
                requestParams
            )
        }

        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || unavailability != null) {
            compositeEncoder.encodeNullableSerializableElement(
                serialDescriptor,
                8,
                PaymentProviderUnavailability.serializer(),
                unavailability
            )
        }

        compositeEncoder.endStructure(serialDescriptor)
    }
}
