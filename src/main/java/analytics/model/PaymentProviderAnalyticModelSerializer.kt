/*
 * Converts PaymentProviderAnalyticModel to and from kotlinx.serialization formats as a
 * four-element structure: name, inn, category and a nullable link. Indices 0 to 3 tie the
 * descriptor, childSerializers, deserialize and serialize together, so reordering an element means
 * changing all four places. Category is delegated to the serializer declared on
 * PaymentProviderCategory, which writes it as its own nested one-element structure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.model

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

@OptIn(InternalSerializationApi::class)
object PaymentProviderAnalyticModelSerializer : GeneratedSerializer<PaymentProviderAnalyticModel> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ru.telvoro.search.infrastructure.analytics.model.Element.PaymentProviderAnalyticModel", this, 4).apply {
            addElement("name", false)
            addElement("inn", false)
            addElement("category", false)
            addElement("link", false)
        }

    /**
     * Order must match the descriptor indices; only link is wrapped as nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        PaymentProviderCategory.serializer(),
        String.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): PaymentProviderAnalyticModel {
        var name: String? = null
        var inn: String? = null
        var category: PaymentProviderCategory? = null
        var link: String? = null
        // Bits set per element read: name 1, inn 2, category 4, link 8; all four together give 15.
        var seen = 0
        val dcdr = decoder.beginStructure(descriptor)
        var flag = true
        while (flag) {
            // Elements can come in any order; -1 ends the loop and an index beyond 3 throws
            // UnknownFieldException.
            when (val index = dcdr.decodeElementIndex(descriptor)) {
                -1 -> flag = false
                0 -> {
                    name = dcdr.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    inn = dcdr.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    category = dcdr.decodeSerializableElement(descriptor, 2, PaymentProviderCategory.serializer(), category)
                    seen = seen or 4
                }
                3 -> {
                    // A null link still sets bit 8, so an explicit null passes the required check
                    // while a missing link does not.
                    link = dcdr.decodeNullableSerializableElement(descriptor, 3, String.serializer(), link)
                    seen = seen or 8
                }
                else -> throw UnknownFieldException(index)
            }
        }
        dcdr.endStructure(descriptor)
        // All four elements are required
        if ((seen and 15) != 15) throwMissingFieldException(seen, 15, descriptor)
        return PaymentProviderAnalyticModel(name!!, inn!!, category!!, link)
    }

    /**
     * Writes elements in index order; link goes through the nullable path so a null value is
     * accepted.
     */
    override fun serialize(encoder: Encoder, value: PaymentProviderAnalyticModel) {
        val cmpsEnc = encoder.beginStructure(descriptor)
        cmpsEnc.encodeStringElement(descriptor, 0, value.name)
        cmpsEnc.encodeStringElement(descriptor, 1, value.inn)
        cmpsEnc.encodeSerializableElement(descriptor, 2, PaymentProviderCategory.serializer(), value.category)
        cmpsEnc.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.link)
        cmpsEnc.endStructure(descriptor)
    }
}
