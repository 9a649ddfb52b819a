/*
 * Turns a CardRequest into a structure of four required string elements and back, written by hand
 * in the form the serialization plugin produces. The descriptor fixes element names and indices.
 * serialize writes the elements in index order, while deserialize accepts them in whatever order
 * the decoder yields and records each seen index as a bit in a mask. The object holds no state, so
 * one instance serves every call, including nested use by CreditCardOrderRequestSerializer.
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
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

internal object CardRequestSerializer : GeneratedSerializer<CardRequest> {
    /**
     * Element positions here are the indices used by childSerializers, decodeStringElement and
     * encodeStringElement, so reordering one place without the others puts values into the wrong
     * constructor argument.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "ru.telvoro.carddelivery.common.domain.model.CreditCardOrderRequest.CardRequest",
            this,
            4
        ).apply {
            addElement("accountNumber", false)
            addElement("paymentSystem", false)
            addElement("productName", false)
            addElement("currency", false)
        }

    override fun childSerializers(): Array<KSerializer<out Any?>> {
        return arrayOf(StringSerializer, StringSerializer, StringSerializer, StringSerializer)
    }

    override fun deserialize(decoder: Decoder): CardRequest {
        val decoder1: CompositeDecoder = decoder.beginStructure(this.descriptor)
        var `accountNumber$Value`: String? = null
        var `paymentSystem$Value`: String? = null
        var `productName$Value`: String? = null
        var `currency$Value`: String? = null
        var i: Int = 0
        while (true) {
            // The decoder reports each present element by its descriptor index, or -1 once the
            // structure is finished. A repeated index overwrites the earlier value.
            val index: Int = decoder1.decodeElementIndex(this.descriptor)
            if (index == -1) {
                break
            } else if (index == 0) {
                `accountNumber$Value` = decoder1.decodeStringElement(this.descriptor, 0)
                // Indices 0 to 3 map to bits 1, 2, 4 and 8, so the full set is 15.
                i = i or 1
            } else if (index == 1) {
                `paymentSystem$Value` = decoder1.decodeStringElement(this.descriptor, 1)
                i = i or 2
            } else if (index == 2) {
                `productName$Value` = decoder1.decodeStringElement(this.descriptor, 2)
                i = i or 4
            } else if (index == 3) {
                `currency$Value` = decoder1.decodeStringElement(this.descriptor, 3)
                i = i or 8
            } else {
                throw UnknownFieldException(index)
            }
        }
        decoder1.endStructure(this.descriptor)
        // every element is required
        if (15 != (i and 15)) {
            // For example, a payload without currency leaves i = 1|2|4 = 7. Since 7 and 15 = 7,
            // which is not 15, this throws and names the elements whose bits are unset.
            throwMissingFieldException(i, 15, this.descriptor)
        }
        // The mask check above guarantees every variable was assigned, so these non-null
        // assertions cannot fail here.
        return CardRequest(`accountNumber$Value`!!, `paymentSystem$Value`!!, `productName$Value`!!, `currency$Value`!!)
    }

    override fun serialize(encoder: Encoder, value: CardRequest) {
        val encoder1: CompositeEncoder = encoder.beginStructure(this.descriptor)
        encoder1.encodeStringElement(this.descriptor, 0, value.accountNumber)
        encoder1.encodeStringElement(this.descriptor, 1, value.paymentSystem)
        encoder1.encodeStringElement(this.descriptor, 2, value.productName)
        encoder1.encodeStringElement(this.descriptor, 3, value.currency)
        encoder1.endStructure(this.descriptor)
    }
}
