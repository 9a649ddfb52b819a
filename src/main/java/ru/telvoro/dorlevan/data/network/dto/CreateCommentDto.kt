/*
 * Serializable payload carrying transaction identifiers, its date-time and comment text; the date
 * uses a custom serializer, since kotlinx.serialization has no built-in java.time support.
 */
package ru.telvoro.dorlevan.data.network.dto

import java.time.LocalDateTime
import kotlinx.serialization.Serializable
import app.serializers.LocalDateTimeSerializer

@Serializable
data class CreateCommentDto(
    val identifiers: IdentifiersDto,
    @Serializable(with = LocalDateTimeSerializer::class)
    val transactionDate: LocalDateTime,
    val comment: String
)
