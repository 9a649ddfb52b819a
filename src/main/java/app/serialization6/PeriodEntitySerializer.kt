/*
 * A hand-written kotlinx.serialization serializer for PeriodEntity with three optional elements:
 * two nullable LocalDate values encoded through LocalDateSerializer, and a Boolean. The element
 * order is start at 0, end at 1 and customDates at 2. The descriptor, childSerializers and the
 * index branches in deserialize and serialize all depend on that order, so they must change
 * together. Decoding reads elements in whatever order the format yields them, and encoding leaves
 * out values equal to their defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.serialization6

import app.serializers.LocalDateSerializer
import java.time.LocalDate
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
import ru.telvoro.dorlevan.domain.model.PeriodEntity

@OptIn(InternalSerializationApi::class)
object PeriodEntitySerializer : GeneratedSerializer<PeriodEntity> {
    /**
     * The serial name and the element count of 3 fix the shape the format sees; each addElement
     * call takes the next index in sequence.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ru.telvoro.dorlevan.domain.model.PeriodEntity",
        this, 3
    ).apply {
        addElement("start", isOptional = true)
        addElement("end", isOptional = true)
        addElement("customDates", isOptional = true)
    }

    /**
     * Array positions match the descriptor indices, so the two dates get nullable LocalDate
     * serializers and index 2 gets the Boolean serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val take = LocalDateSerializer

        return arrayOf(
            take.nullable,
            take.nullable,
            Boolean.serializer()
        )
    }

    override fun deserialize(decoder: Decoder): PeriodEntity {
        val cursor = descriptor
        val decoder2 = decoder.beginStructure(cursor)
        var readFields = true
        var start: LocalDate? = null
        var end: LocalDate? = null
        var isCustomDates = false
        // One bit per element read: start 1, end 2, customDates 4. For example, input with only
        // end and customDates gives 2 or 4 = 6. All three are optional.
        var mask = 0
        while (readFields) {
            // decodeElementIndex returns -1 once the structure has no more elements, which ends
            // the loop. Any index above 2 throws UnknownFieldException.
            val element = decoder2.decodeElementIndex(cursor)
            if (element != -1) {
                when (element) {
                    0 -> {
                        // The current value of start is passed in as the previous value, which
                        // matters only if the same element appears twice.
                        start = decoder2.decodeNullableSerializableElement(
                            descriptor, 0, LocalDateSerializer, start) as LocalDate?
                        mask = mask or 1
                    }

                    1 -> {
                        end = decoder2.decodeNullableSerializableElement(
                            descriptor, 1, LocalDateSerializer, end) as LocalDate?
                        mask = mask or 2
                    }

                    2 -> {
                        // If customDates never appears, isCustomDates keeps its initial false.
                        // Likewise, absent dates stay null.
                        isCustomDates = decoder2.decodeBooleanElement(cursor, 2)
                        mask = mask or 4
                    }

                    else -> throw UnknownFieldException(element)
                }
            } else {
                readFields = false
            }
        }

        // endStructure must follow the loop so the decoder can close the structure before the
        // entity is built.
        decoder2.endStructure(cursor)
        return PeriodEntity(
            startDate = start, endDate = end, customDates = isCustomDates)
    }

    override fun serialize(encoder: Encoder, value: PeriodEntity) {
        val encoder2 = encoder.beginStructure(descriptor)
        // A null start is skipped unless the format asks for defaults to be encoded. A non-null
        // start is always written.
        if (encoder2.shouldEncodeElementDefault(descriptor, 0) || value.startDate != null) {
            encoder2.encodeNullableSerializableElement(
                descriptor, 0, LocalDateSerializer, value.startDate)
        }

        if (encoder2.shouldEncodeElementDefault(descriptor, 1) || value.endDate != null) {
            encoder2.encodeNullableSerializableElement(
                descriptor, 1, LocalDateSerializer, value.endDate
            )
        }

        // customDates is written only when it is true, or when the format encodes defaults.
        if (encoder2.shouldEncodeElementDefault(descriptor, 2) || value.customDates != false) {
            encoder2.encodeBooleanElement(descriptor, 2, value.customDates)
        }

        encoder2.endStructure(descriptor)
    }
}
