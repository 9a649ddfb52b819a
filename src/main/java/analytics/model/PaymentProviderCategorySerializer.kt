/*
 * Reads and writes PaymentProviderCategory as a one-element structure with a single name string at
 * index 0, used as the category element nested inside the payment provider model.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object PaymentProviderCategorySerializer : GeneratedSerializer<PaymentProviderCategory> {
    /**
     * Declares one non-optional element; the count 1 must match the single addElement call and the
     * index used by both directions.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ru.telvoro.search.infrastructure.analytics.model.Element.PaymentProviderAnalyticModel.Category", this, 1).apply {
            addElement("name", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer()
    )

    override fun deserialize(decoder: Decoder): PaymentProviderCategory {
        var name: String? = null
        var seen = 0
        val dcdr = decoder.beginStructure(descriptor)
        var flag = true
        while (flag) {
            // Stops on -1; index 0 stores the name (a repeat overwrites it), and any other index
            // throws UnknownFieldException.
            when (val index = dcdr.decodeElementIndex(descriptor)) {
                -1 -> flag = false
                0 -> {
                    name = dcdr.decodeStringElement(descriptor, 0)
                    seen = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Closes the structure before the required check; if name never arrived, seen stays 0, 0
        // and 1 = 0, and the check throws instead of the !! below.
        dcdr.endStructure(descriptor)
        // The single element is required
        if ((seen and 1) != 1) throwMissingFieldException(seen, 1, descriptor)
        return PaymentProviderCategory(name!!)
    }

    override fun serialize(encoder: Encoder, value: PaymentProviderCategory) {
        val cmpsEnc = encoder.beginStructure(descriptor)
        cmpsEnc.encodeStringElement(descriptor, 0, value.name)
        cmpsEnc.endStructure(descriptor)
    }
}
