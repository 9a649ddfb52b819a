/*
 * Adapts the shared DateTimeSerializer to KSerializer<LocalDate>: the descriptor, decoding and
 * encoding all go to one delegate.
 */
package ru.telvoro.talsara.data.network.dto.serializer

import app.mirelix.serialization.DateTimeSerializer
import java.time.LocalDate
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * The LocalDate form of [DateTimeSerializer] (kind 3, "dd.MM.yyyy"), as an object that
 * `@Serializable(...)` can name.
 */
internal object DottedLocalDateSerializer : KSerializer<LocalDate> {
    private val delegate = DateTimeSerializer(3)

    override val descriptor: SerialDescriptor = delegate.descriptor

    /**
     * The cast uses as, so a delegate result that is not a LocalDate throws ClassCastException
     * instead of returning.
     */
    override fun deserialize(decoder: Decoder): LocalDate = delegate.deserialize(decoder) as LocalDate

    override fun serialize(encoder: Encoder, value: LocalDate) = delegate.serialize(encoder, value)
}
