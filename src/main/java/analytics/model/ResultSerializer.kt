/*
 * Encodes and decodes SearchResult by hand as three fields in a fixed order: the type string, the
 * element list and meta. The file-level suppression lets it call the library's internal
 * throwMissingFieldException. The positions 0, 1 and 2 tie the descriptor, childSerializers, the
 * decode loop and serialize together, so all four must change together. Decoding sets one bit for
 * each field it sees and rejects input that lacks any field. Because ElementSerializer refuses to
 * decode, only results with an empty element list can be read back.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

import ru.telvoro.search.infrastructure.analytics.model.Element

/**
 * Serializes SearchResult under the serial name
 * "ru.telvoro.search.infrastructure.analytics.model.Result", with elements going through
 * ElementSerializer.
 */
@OptIn(InternalSerializationApi::class)
internal object ResultSerializer : GeneratedSerializer<SearchResult> {
    /**
     * The order of elements here fixes the indices that deserialize and serialize use below.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("ru.telvoro.search.infrastructure.analytics.model.Result") {
            element("type", String.serializer().descriptor)
            element("elements", ListSerializer(ElementSerializer).descriptor)
            element("meta", ResultMetaSerializer.descriptor)
        }

    /**
     * Child serializers must follow the same order as the descriptor's elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val tmpSerializer0: KSerializer<*> = ListSerializer(ElementSerializer)
        return arrayOf(
            String.serializer(),
            tmpSerializer0,
            ResultMetaSerializer
        )
    }

    /**
     * Fields may arrive in any order. decodeElementIndex returns each position until -1 ends the
     * structure, and an index outside 0..2 raises UnknownFieldException.
     */
    override fun deserialize(decoder: Decoder): SearchResult {
        val descriptor: SerialDescriptor = this.descriptor
        val tmpDecoder = decoder.beginStructure(descriptor)
        val tmpSerial0 = ListSerializer(ElementSerializer)
        var tmpFlag = true
        var tmpIndex = 0
        var tmpLocal0: String? = null
        var tmpLocal1: List<Element>? = null
        var tmpLocal2: HasMoreMeta? = null
        loop@ while (tmpFlag) {
            when (val index = tmpDecoder.decodeElementIndex(descriptor)) {
                0 -> {
                    tmpLocal0 = tmpDecoder.decodeStringElement(descriptor, 0)
                    tmpIndex = tmpIndex or 0x00000001
                }

                1 -> {
                    // The earlier value is passed in as the starting point, so a repeated elements
                    // key builds on the list already decoded.
                    tmpLocal1 = tmpDecoder.decodeSerializableElement(
                        descriptor,
                        1,
                        tmpSerial0,
                        tmpLocal1
                    )
                    tmpIndex = tmpIndex or 0x00000002
                }

                2 -> {
                    tmpLocal2 =
                        tmpDecoder.decodeSerializableElement(descriptor, 2, ResultMetaSerializer, tmpLocal2)
                    tmpIndex = tmpIndex or 0x00000004
                }

                -1 -> tmpFlag = false
                else -> throw UnknownFieldException(index)
            }
        }
        tmpDecoder.endStructure(descriptor)
        // All three fields are required
        if ((tmpIndex and 0x00000007) != 0x00000007) {
            // For example, input with only type and elements sets bits 1 and 2, which gives 3.
            // That differs from 7, so the exception reports meta as missing.
            throwMissingFieldException(tmpIndex, 0x00000007, descriptor)
        }
        // The non-null assertions cannot fail, because the mask check above proves that each local
        // was assigned.
        return SearchResult(
            tmpLocal0!!,
            tmpLocal1!!,
            tmpLocal2!!
        )
    }

    /**
     * All three fields are written in descriptor order, and none is skipped, so the output always
     * holds type, elements and meta.
     */
    override fun serialize(encoder: Encoder, value: SearchResult) {
        val descriptor = this.descriptor
        val tmpEncoder = encoder.beginStructure(descriptor)
        val tmpSerial0 = ListSerializer(ElementSerializer)
        tmpEncoder.encodeStringElement(descriptor, 0, value.type)
        tmpEncoder.encodeSerializableElement(descriptor, 1, tmpSerial0, value.elements)
        tmpEncoder.encodeSerializableElement(descriptor, 2, ResultMetaSerializer, value.meta)
        tmpEncoder.endStructure(descriptor)
    }
}
