/*
 * Encodes a CreditCardOrderRequest2 as a two-element structure that holds a nested card and order,
 * and decodes it back. Each element is handed to its own serializer: CardRequestSerializer for the
 * card and OrderRequestSerializer for the order. The nested shapes therefore come from those
 * objects. Decoding uses the same seen-bits scheme as the card serializer, with bits 1 and 2 that
 * must both be set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package carddelivery.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

internal object CreditCardOrderRequestSerializer : GeneratedSerializer<CreditCardOrderRequest2> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "ru.telvoro.carddelivery.common.domain.model.CreditCardOrderRequest",
            this,
            2
        ).apply {
            addElement("card", false)
            addElement("order", false)
        }

    override fun childSerializers(): Array<KSerializer<out Any?>> {
        // The array order must match descriptor indices 0 and 1, and uses the same serializers
        // passed to the element calls below.
        return arrayOf(CardRequestSerializer, OrderRequestSerializer)
    }

    override fun deserialize(decoder: Decoder): CreditCardOrderRequest2 {
        val decoder1: CompositeDecoder = decoder.beginStructure(this.descriptor)
        var `card$Value`: CardRequest? = null
        var `order$Value`: OrderRequest? = null
        var i: Int = 0
        while (true) {
            val index: Int = decoder1.decodeElementIndex(this.descriptor)
            if (index == -1) {
                break
            } else if (index == 0) {
                // The current value, which is null the first time, is passed as the previous
                // value, so a repeated card key hands the decoder what was read before.
                `card$Value` = decoder1.decodeSerializableElement(
                    this.descriptor,
                    0,
                    CardRequestSerializer,
                    `card$Value`
                )
                i = i or 1
            } else if (index == 1) {
                `order$Value` = decoder1.decodeSerializableElement(
                    this.descriptor,
                    1,
                    OrderRequestSerializer,
                    `order$Value`
                )
                i = i or 2
            } else {
                throw UnknownFieldException(index)
            }
        }
        decoder1.endStructure(this.descriptor)
        // every element is required
        if (3 != (i and 3)) {
            // For example, with only card present, i = 1. Since 1 and 3 = 1, which is not 3,
            // decoding fails before the non-null assertions below are reached.
            throwMissingFieldException(i, 3, this.descriptor)
        }
        return CreditCardOrderRequest2(`card$Value`!!, `order$Value`!!)
    }

    override fun serialize(encoder: Encoder, value: CreditCardOrderRequest2) {
        val encoder1: CompositeEncoder = encoder.beginStructure(this.descriptor)
        // Card is written before order, matching descriptor indices 0 and 1.
        encoder1.encodeSerializableElement(
            this.descriptor,
            0,
            CardRequestSerializer,
            value.card
        )
        encoder1.encodeSerializableElement(
            this.descriptor,
            1,
            OrderRequestSerializer,
            value.order
        )
        encoder1.endStructure(this.descriptor)
    }
}
