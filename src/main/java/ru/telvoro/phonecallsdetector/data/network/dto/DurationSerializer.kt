/*
 * Converts java.time.Duration to and from one long value holding whole seconds.
 */
package ru.telvoro.phonecallsdetector.data.network.dto

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import java.time.Duration
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Сериализует [Duration] как число секунд. */
internal object DurationSerializer : KSerializer<Duration> {

    /**
     * The descriptor is named after Duration's qualified class name and declared as LONG, matching
     * the encodeLong and decodeLong calls below.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor(requireNotNull(Duration::class.qualifiedName), PrimitiveKind.LONG)

    /**
     * A decoded 90 becomes Duration.ofSeconds(90), that is, 1 min 30 s.
     */
    override fun deserialize(decoder: Decoder): Duration =
        Duration.ofSeconds(decoder.decodeLong())

    /**
     * Only the seconds field is written, so the nanosecond part is dropped: 1.9 s is written as 1
     * and reads back as 1 s.
     */
    override fun serialize(encoder: Encoder, value: Duration) {
        encoder.encodeLong(value.seconds)
    }
}
