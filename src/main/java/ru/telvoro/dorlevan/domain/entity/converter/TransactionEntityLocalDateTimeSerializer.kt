/*
 * Every call goes straight to one shared DateTimeSerializer built with kind 1, so the field format
 * is decided by the delegate alone.
 */
package ru.telvoro.dorlevan.domain.entity.converter

import app.mirelix.serialization.DateTimeSerializer
import java.time.LocalDateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * The "TransactionEntityLocalDateTime" form of [DateTimeSerializer] (kind 1, "yyyy-MM-dd HH:mm:ss"),
 * as an object that `@Serializable(with = ...)` can name.
 */
internal object TransactionEntityLocalDateTimeSerializer : KSerializer<LocalDateTime> {
    private val delegate = DateTimeSerializer(1)

    /**
     * Reusing the delegate's descriptor keeps the serial name and kind the same as the delegate's.
     */
    override val descriptor: SerialDescriptor = delegate.descriptor

    /**
     * The cast narrows the delegate's result. If that result is not a LocalDateTime, this line
     * throws ClassCastException.
     */
    override fun deserialize(decoder: Decoder): LocalDateTime = delegate.deserialize(decoder) as LocalDateTime

    override fun serialize(encoder: Encoder, value: LocalDateTime) = delegate.serialize(encoder, value)
}
