/*
 * Encodes and decodes a BrisaFenChange route as a structure with one required element, params,
 * which BrisaFenChangeParams' own serializer handles. The descriptor and childSerializers both
 * describe element 0. deserialize loops over decoded indices until DECODE_DONE and sets bit 0x1
 * when params is read. After the loop it rejects input lacking params and builds the route.
 * serialize writes params through the same nested serializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package routes

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

import ru.telvoro.cytelix.presentation.model.amounttoconfirmchange.BrisaFenChangeParams

/**
 * Serializer for Route.BrisaFenChange.
 */
@OptIn(InternalSerializationApi::class)
public object BrisaFenChangeSerializer : GeneratedSerializer<BrisaFenChange> {
    /**
     * A single non-optional element named params, at index 0.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ru.telvoro.cytelix.presentation.navigation.Route.BrisaFenChange",
                this, 1).apply {
            addElement("params", false)
        }

    /**
     * Element 0's serializer; its position must match the descriptor index.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        BrisaFenChangeParams.serializer())

    override fun deserialize(decoder: Decoder): BrisaFenChange {
        val dec = decoder.beginStructure(descriptor)
        // Stays null until element 0 is decoded, which is why the constructor call below needs the
        // non-null assertion.
        var input: BrisaFenChangeParams? = null
        var inputDone = false
        var bitMask0 = 0
        while (!inputDone) {
                val decIndex = dec.decodeElementIndex(descriptor)
                when (decIndex) {
                    CompositeDecoder.DECODE_DONE -> inputDone = true
                    0 -> {
                        // The current value is passed as the old value, so if params appears twice
                        // the format may merge with or replace the earlier result.
                        input = dec.decodeSerializableElement(
                                    descriptor,
                                    0,
                                    BrisaFenChangeParams.serializer(),
                                    input,
                                ) as BrisaFenChangeParams
                            bitMask0 = bitMask0 or 0x1
                    }
                    else -> throw UnknownFieldException(decIndex)
                }
        }

        dec.endStructure(descriptor)

        // The only field is required: fail when the input did not contain it.
        if ((bitMask0 and 0x1) != 0x1) throwMissingFieldException(bitMask0, 0x1, descriptor)
        val value =
            BrisaFenChange(
                input!!)

        return value
    }

    override fun serialize(encoder: Encoder, value: BrisaFenChange) {
        val output = encoder.beginStructure(descriptor)
        // The nested serializer writes params as its own sub-structure inside this one.
        output.encodeSerializableElement(descriptor, 0, BrisaFenChangeParams.serializer(), value.params)
        output.endStructure(descriptor)
    }
}
