/*
 * Adapts the shared DateTimeSerializer to KSerializer<LocalDateTime>: the descriptor, decoding and
 * encoding all go to one delegate, and only the decoded value is cast.
 */
package ru.telvoro.talbenia.domain.entity.serializer

import app.mirelix.serialization.DateTimeSerializer
import java.time.LocalDateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * The "TalbeNiaLocalDateTime" form of [DateTimeSerializer] (kind 2, "yyyy-MM-dd HH:mm:ss"),
 * as an object that `@Serializable(with = ...)` can name.
 */
internal object TalbeNiaLocalDateTimeSerializer : KSerializer<LocalDateTime> {
    /**
     * Built once with the object, so each use shares the same delegate and the same serial form.
     */
    private val delegate = DateTimeSerializer(2)

    override val descriptor: SerialDescriptor = delegate.descriptor

    /**
     * The cast uses as, so a delegate result that is not a LocalDateTime throws ClassCastException
     * here.
     */
    override fun deserialize(decoder: Decoder): LocalDateTime = delegate.deserialize(decoder) as LocalDateTime

    override fun serialize(encoder: Encoder, value: LocalDateTime) = delegate.serialize(encoder, value)
}
