/*
 * Reads and writes AuthenticationNavParams as a structure with one optional element,
 * optionalSteps, a nullable list of ChainStep. The descriptor fixes the element name and its index
 * 0, and childSerializers lists the element serializer in that same index order. Both directions
 * work between beginStructure and endStructure.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
// PluginGeneratedSerialDescriptor is published but internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.authentication.navigation

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import ru.telvoro.authentication.domain.entity.ChainStep

object AuthenticationNavParamsSerializer : GeneratedSerializer<AuthenticationNavParams> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "ru.telvoro.authentication.presentation.navigation.Route.AuthenticationNavParams",
        AuthenticationNavParamsSerializer,
        1
    ).apply {
        addElement("optionalSteps", true)
    }

    // The list of chain steps, each step encoded by its own serializer.
    private val stepsSerializer: KSerializer<List<ChainStep>> = ListSerializer(ChainStep.serializer())

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        stepsSerializer.nullable
    )

    /**
     * Reads element indices until the decoder reports -1; bit 1 of bitMask0 records whether
     * optionalSteps appeared at all, so an explicit null stays distinct from an absent element.
     */
    override fun deserialize(decoder: Decoder): AuthenticationNavParams {
        val beginStructure = decoder.beginStructure(descriptor)
        var shouldContinue = true
        var optionalSteps: List<ChainStep>? = null
        var bitMask0 = 0

        while (shouldContinue) {
            val index = beginStructure.decodeElementIndex(descriptor)
            if (index == -1) {
                shouldContinue = false
                continue
            }

            // Index 0 is the only element in the descriptor, so any other index fails the decode.
            if (index != 0) {
                throw UnknownFieldException(index)
            }

            bitMask0 = bitMask0 or 1
            // The value read so far is passed as the previous value, which the decoder may use if
            // the element repeats.
            optionalSteps = beginStructure.decodeNullableSerializableElement(
                descriptor,
                0,
                stepsSerializer,
                optionalSteps
            )
        }

        beginStructure.endStructure(descriptor)
        // If the element is absent, the no-argument constructor supplies its own default; if it is
        // present, even as null, the decoded value goes to the constructor.
        return if (bitMask0 and 1 == 0) AuthenticationNavParams() else AuthenticationNavParams(optionalSteps)
    }

    override fun serialize(encoder: Encoder, value: AuthenticationNavParams) {
        val beginStructure = encoder.beginStructure(descriptor)

        // A null list is left out unless the format asks for defaults to be encoded, and decoding
        // that output then takes the no-argument branch above.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || value.optionalSteps != null) {
            beginStructure.encodeNullableSerializableElement(
                descriptor,
                0,
                stepsSerializer,
                value.optionalSteps
            )
        }

        beginStructure.endStructure(descriptor)
    }
}
