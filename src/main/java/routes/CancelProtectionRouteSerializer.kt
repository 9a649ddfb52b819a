/*
 * Converts CancelProtectionRoute to and from a two-element structure, with cyteLixUserModel at
 * index 0 and amountEntity at index 1. serialize writes both elements in index order. deserialize
 * accepts them in whatever order the decoder reports, records each one in a bit mask, and builds
 * the route only once both bits are set. childSerializers lists the element serializers in the
 * same index order as the descriptor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package routes

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import ru.telvoro.cytelix.domain.entity.AmountEntity
import ru.telvoro.cytelix.presentation.model.CyteLixUserModel

@OptIn(InternalSerializationApi::class)
object CancelProtectionRouteSerializer : GeneratedSerializer<CancelProtectionRoute> {

    /**
     * The element count of 2 matches the two addElement calls. The false flag marks each element
     * as not optional, so neither may be omitted.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ru.telvoro.cytelix.presentation.navigation.Route.CancelProtection", this, 2).apply {
        addElement("cyteLixUserModel", false)
        addElement("amountEntity", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(CyteLixUserModel.serializer(), AmountEntity.serializer())
    }

    override fun deserialize(decoder: Decoder): CancelProtectionRoute {
        val input = decoder.beginStructure(descriptor)
        var local0: CyteLixUserModel? = null
        var local1: AmountEntity? = null
        var flag = true
        // bit mask of the elements that were read
        var seen = 0
        while (flag) {
            // An index of -1 ends the loop. Any index other than 0 or 1 throws
            // UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> { flag = false }
                0 -> {
                    // The earlier value is handed back to the decoder, so a repeated element
                    // receives what was already read.
                    local0 = input.decodeSerializableElement(descriptor, 0, CyteLixUserModel.serializer(), local0)
                    seen = seen or 1
                }
                1 -> {
                    local1 = input.decodeSerializableElement(descriptor, 1, AmountEntity.serializer(), local1)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Both elements are required: a missing one (its bit absent from the mask) fails here.
        if (seen != 3) throwMissingFieldException(seen, 3, descriptor)
        // The non-null assertions hold because the mask check above has confirmed that both locals
        // were assigned.
        return CancelProtectionRoute(local0!!, local1!!)
    }

    override fun serialize(encoder: Encoder, value: CancelProtectionRoute) {
        val output = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(descriptor, 0, CyteLixUserModel.serializer(), value.cyteLixUserModel)
        output.encodeSerializableElement(descriptor, 1, AmountEntity.serializer(), value.amountEntity)
        output.endStructure(descriptor)
    }
}
