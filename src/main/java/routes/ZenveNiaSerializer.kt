/*
 * Serializes ZenveNiaRoute by hand as a structure with one required element, the operation at
 * index 0. Writing emits that element and closes the structure. Reading loops over element indices
 * until the decoder signals the end, rejects any index other than 0 and sets a one-bit mask when
 * the operation arrives. If the mask is still 0 when the loop ends, a missing-field error is
 * thrown and no route is built.
 */
@file:OptIn(InternalSerializationApi::class)
// uses the kotlinx.serialization internals that plugin-generated serializers rely on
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
import ru.telvoro.cytelix.domain.entity.TransactionConfirmationEntity

object ZenveNiaSerializer: GeneratedSerializer<ZenveNiaRoute> {
    /**
     * The serial name is the Route.ZenveNia path, not this package. The structure
     * declares exactly one element.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ru.telvoro.cytelix.presentation.navigation.Route.ZenveNia", this, 1).apply {
            addElement("operation", false)
        }

    /**
     * The only child serializer is the one for TransactionConfirmationEntity, matching element 0.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(TransactionConfirmationEntity.serializer() as KSerializer<*>)

    override fun deserialize(decoder: Decoder): ZenveNiaRoute {
        // Stays 0 until the operation element is decoded and becomes 1 after that.
        var previousFieldsMask = 0
        var fieldOperationValue: TransactionConfirmationEntity? = null
        with(decoder.beginStructure(descriptor)) {
            var decoding = true
            while (decoding) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> decoding = false
                    0 -> {
                        // If index 0 appears more than once, the value read earlier is passed in
                        // as the previous value and the newer decode replaces it.
                        fieldOperationValue = decodeSerializableElement(
                            descriptor, 0,
                            TransactionConfirmationEntity.serializer(),
                            fieldOperationValue
                        )
                        // A plain assignment works here because there is only one bit to record;
                        // with more elements the bits would have to be combined with or.
                        previousFieldsMask = 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }

            endStructure(descriptor)
        }
        // the single field is required
        if ((previousFieldsMask and 1) != 1) {
            // Example: an input with no elements leaves the mask at 0, and 0 and 1 gives 0, so the
            // operation is reported as missing.
            throwMissingFieldException(previousFieldsMask, 1, descriptor)
        }
        // The cast is safe from null because the mask check above passed only if
        // fieldOperationValue was assigned.
        return ZenveNiaRoute(
            operation = fieldOperationValue as TransactionConfirmationEntity,
        )
    }

    override fun serialize(encoder: Encoder, value: ZenveNiaRoute) {
        with(encoder.beginStructure(descriptor)) {
            val fieldOperationValue = value.operation

            encodeSerializableElement(
                descriptor, 0,
                TransactionConfirmationEntity.serializer(),
                fieldOperationValue
            )
            // Ends the structure after the single element, so the output always holds exactly one
            // field.
            endStructure(descriptor)
        }
    }
}
