/*
 * Encodes and decodes PeriodEntity as a structure of three optional elements, start, end and
 * customDates, at indices 0 to 2. The descriptor fixes the element names and indices, and
 * childSerializers lists the element serializers in that same order. Both deserialize and
 * serialize address the elements by those indices, so all three must stay in step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.strategy.operations

import app.serializers.LocalDateSerializer
import java.time.LocalDate
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import ru.telvoro.norlafen.domain.model.PeriodEntity

// Serializer for PeriodEntity: every field is optional and is only written
// when it differs from its default (null dates, customDates = false).
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object PeriodEntitySerializer : GeneratedSerializer<PeriodEntity> {

    /**
     * The serial name is the entity's fully qualified class name, and both dates are nullable
     * LocalDate elements.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("ru.telvoro.norlafen.domain.model.PeriodEntity") {
            element("start", LocalDateSerializer.nullable.descriptor, isOptional = true)
            element("end", LocalDateSerializer.nullable.descriptor, isOptional = true)
            element("customDates", Boolean.serializer().descriptor, isOptional = true)
        }

    /**
     * The order must match the descriptor indices: the two date serializers first, then the
     * boolean.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(LocalDateSerializer.nullable, LocalDateSerializer.nullable, Boolean.serializer())

    override fun deserialize(decoder: Decoder): PeriodEntity {
        val composite = decoder.beginStructure(descriptor)
        // These starting values mirror the entity's defaults, so any element missing from the
        // input stays null or false.
        var start: LocalDate? = null
        var end: LocalDate? = null
        var customDates = false
        var reading = true
        while (reading) {
            // Any index other than 0 to 2 or DECODE_DONE ends decoding with UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                // The earlier value is passed in, so when a key repeats, the value decoded last is
                // the one kept.
                0 -> start = composite.decodeNullableSerializableElement(descriptor, 0, LocalDateSerializer, start)
                1 -> end = composite.decodeNullableSerializableElement(descriptor, 1, LocalDateSerializer, end)
                2 -> customDates = composite.decodeBooleanElement(descriptor, 2)
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure must come after the loop so that the decoder can close the structure it
        // opened.
        composite.endStructure(descriptor)
        return PeriodEntity(start, end, customDates)
    }

    override fun serialize(encoder: Encoder, value: PeriodEntity) {
        val composite = encoder.beginStructure(descriptor)
        // Under default settings, a period with start set, end null and customDates false writes
        // only start. When the format asks for defaults to be encoded, all three elements are
        // written.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.start != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, LocalDateSerializer, value.start)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.end != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, LocalDateSerializer, value.end)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.customDates) {
            composite.encodeBooleanElement(descriptor, 2, value.customDates)
        }
        composite.endStructure(descriptor)
    }
}
