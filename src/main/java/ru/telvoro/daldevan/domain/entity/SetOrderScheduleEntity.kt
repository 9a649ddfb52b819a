/*
 * Carries optional order schedule settings; each field defaults to null when omitted.
 */
package ru.telvoro.daldevan.domain.entity

import kotlinx.serialization.Serializable
import app.serializers.LocalDateTimeSerializer
import java.time.LocalDateTime

/**
 * Marked for both kotlinx and Java serialization; LocalDateTime is encoded through a custom
 * serializer.
 */
@Serializable
data class SetOrderScheduleEntity (
    @Serializable(with = LocalDateTimeSerializer::class)
    val oneTimeDate : LocalDateTime? = null,
    val dayOfMonth  : Int? = null,
    val endOfMonth  : Boolean? = null,
) : java.io.Serializable
