/*
 * Converts RequestWithdrawalSuccessRoute to and from a one-element structure holding
 * cyteLixUserModel at index 0. serialize writes that single element. deserialize loops until the
 * decoder reports the end, and it builds the route only if the element was read.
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
import ru.telvoro.cytelix.presentation.model.CyteLixUserModel

@OptIn(InternalSerializationApi::class)
object RequestWithdrawalSuccessRouteSerializer : GeneratedSerializer<RequestWithdrawalSuccessRoute> {

    /**
     * The element count of 1 matches the single addElement call. The false flag makes
     * cyteLixUserModel required.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ru.telvoro.cytelix.presentation.navigation.Route.RequestWithdrawalSuccess", this, 1).apply {
        addElement("cyteLixUserModel", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(CyteLixUserModel.serializer())
    }

    override fun deserialize(decoder: Decoder): RequestWithdrawalSuccessRoute {
        val input = decoder.beginStructure(descriptor)
        var local0: CyteLixUserModel? = null
        var flag = true
        // bit mask of the elements that were read
        var seen = 0
        while (flag) {
            // An index of -1 stops the loop. Any index other than 0 throws UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> { flag = false }
                0 -> {
                    local0 = input.decodeSerializableElement(descriptor, 0, CyteLixUserModel.serializer(), local0)
                    // Plain assignment is enough here because the mask has only one bit. A
                    // repeated element keeps seen at 1 and hands the earlier value back to the
                    // decoder.
                    seen = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Input with no element yields seen 0 and fails as a missing field.
        if (seen != 1) throwMissingFieldException(seen, 1, descriptor)
        // The non-null assertion relies on the mask check above, which guarantees that local0 was
        // assigned.
        return RequestWithdrawalSuccessRoute(local0!!)
    }

    override fun serialize(encoder: Encoder, value: RequestWithdrawalSuccessRoute) {
        val output = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(descriptor, 0, CyteLixUserModel.serializer(), value.cyteLixUserModel)
        output.endStructure(descriptor)
    }
}
