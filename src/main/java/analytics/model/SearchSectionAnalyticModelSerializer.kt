/*
 * Converts SearchSectionAnalyticModel to and from kotlinx.serialization formats as a four-element
 * structure: category, title, results and a nullable comment. The results element is handed to
 * ResultSerializer, the serializer declared on SearchResult. Descriptor indices 0 to 3 must stay
 * in step with childSerializers and with the index arguments in both directions.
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
object SearchSectionAnalyticModelSerializer :
    GeneratedSerializer<SearchSectionAnalyticModel> {
    /**
     * All four elements are marked non-optional by the false flag, which is why the decoder
     * demands every bit, comment included.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ru.telvoro.search.infrastructure.analytics.model.SearchSectionAnalyticModel", this, 4)
            .apply {
                addElement("category", false)
                addElement("title", false)
                addElement("results", false)
                addElement("comment", false)
            }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), String.serializer(), ResultSerializer,
        String.serializer().nullable
        )

    override fun deserialize(decoder: Decoder): SearchSectionAnalyticModel {
        var category: String? = null
        var title: String? = null
        var results: SearchResult? = null
        var comment: String? = null
        // Bits per element read: category 1, title 2, results 4, comment 8.
        var seen = 0
        val dcdr = decoder.beginStructure(descriptor)
        var flag = true
        while(flag) {
            // Elements may arrive in any order; an index beyond 3 throws UnknownFieldException.
            when (val index = dcdr.decodeElementIndex(descriptor)) {
                -1 -> flag = false
                0 -> {
                    category = dcdr.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    title = dcdr.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    results = dcdr.decodeSerializableElement(descriptor, 2, ResultSerializer, results)
                    seen = seen or 4
                }
                3 -> {
                    // An explicit null comment still sets bit 8, so it passes the required check;
                    // only an absent comment fails.
                    comment =
                        dcdr.decodeNullableSerializableElement(descriptor, 3, String.serializer(), comment)
                    seen = seen or 8
                }

                else -> throw UnknownFieldException(index)
            }
        }
        dcdr.endStructure(descriptor)
        // All four elements are required
        if ((seen and 15) != 15) throwMissingFieldException(seen, 15, descriptor)
        return SearchSectionAnalyticModel(category!!, title!!, results!!, comment)
    }

    override fun serialize(encoder: Encoder, value: SearchSectionAnalyticModel) {
        val cmpsEnc = encoder.beginStructure(descriptor)
        cmpsEnc.encodeStringElement(descriptor, 0, value.category)
        cmpsEnc.encodeStringElement(descriptor, 1, value.title)
        // Results is written through the same ResultSerializer used for reading, so both
        // directions share one nested layout.
        cmpsEnc.encodeSerializableElement(descriptor, 2, ResultSerializer, value.results)
        cmpsEnc.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.comment)
        cmpsEnc.endStructure(descriptor)
    }
}
