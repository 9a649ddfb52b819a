/*
 * Encodes and decodes FamilyPoliciesRouteArgs as a three-field structure with
 * kotlinx.serialization: entryPoint, isPremium and policyId, in that order. Decoding reads fields
 * in any order the format yields, records each one seen in a bit mask, and rejects input that
 * lacks any of them. Encoding always writes all three fields in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.transaction

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import ru.telvoro.insurancepolicy.presentation.navigation.FamilyPoliciesRouteArgs

/**
 * Serializer for the family policies navigation args.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object FamilyPoliciesSerializer : GeneratedSerializer<FamilyPoliciesRouteArgs> {
    /**
     * The serial name differs from the Kotlin class name, so any data already stored under it must
     * keep this exact string. The three elements are marked not optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ru.telvoro.insurancepolicy.presentation.navigation.FamilyPoliciesRoute.FamilyPolicies", this, 3).apply {
        addElement("entryPoint", false)
        addElement("isPremium", false)
        addElement("policyId", false)
    }
    /**
     * The order must match the element indexes 0, 1 and 2; only policyId accepts null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), Boolean.serializer(), Int.serializer().nullable)
    override fun deserialize(decoder: Decoder): FamilyPoliciesRouteArgs {
        val dec = decoder.beginStructure(descriptor)
        var entryPoint: String? = null
        var isPremium = false
        var policyId: Int? = null
        // Bit 1 marks entryPoint, bit 2 marks isPremium and bit 4 marks policyId.
        var flags = 0
        loop@ while (true) {
            // An index of -1 means the decoder has no more elements, which ends the loop.
            when (val i = dec.decodeElementIndex(descriptor)) {
                -1 -> break@loop
                0 -> { entryPoint = dec.decodeStringElement(descriptor, 0); flags = flags or 1 }
                1 -> { isPremium = dec.decodeBooleanElement(descriptor, 1); flags = flags or 2 }
                // policyId may be an explicit null, but the element must still be present. For
                // example, input with only entryPoint and isPremium leaves flags at 3, and the
                // check below then reports policyId as missing.
                2 -> { policyId = dec.decodeNullableSerializableElement(descriptor, 2, Int.serializer(), policyId); flags = flags or 4 }
                else -> throw UnknownFieldException(i)
            }
        }
        dec.endStructure(descriptor)
        // flags tell which fields were read; all three are required
        if (flags != 7) throwMissingFieldException(flags, 7, descriptor)
        // Passing the flag check means element 0 was decoded, so entryPoint holds a non-null
        // String here.
        return FamilyPoliciesRouteArgs(entryPoint!!, isPremium, policyId)
    }
    override fun serialize(encoder: Encoder, value: FamilyPoliciesRouteArgs) {
        val enc = encoder.beginStructure(descriptor)
        enc.encodeStringElement(descriptor, 0, value.entryPoint)
        enc.encodeBooleanElement(descriptor, 1, value.isPremium)
        // A null policyId is written as an explicit null, so the result still decodes with all
        // three flags set.
        enc.encodeNullableSerializableElement(descriptor, 2, Int.serializer(), value.policyId)
        enc.endStructure(descriptor)
    }
}
