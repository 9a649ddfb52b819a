/*
 * Carries a customer update request as snake_case JSON: an action code, a prize code and the
 * request time.
 */
package ru.telvoro.promotions.domain.entity

import app.serializers.OffsetDateTimeSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.time.OffsetDateTime

/**
 * request_dttm needs OffsetDateTimeSerializer because kotlinx.serialization has no built-in
 * serializer for java.time types.
 */
@Serializable
data class UpdateCustomerRequestEntity(

    @SerialName("action_code")
    val actionCode: String,

    @SerialName("prize_code")
    val prizeCode: String,

    @SerialName("request_dttm")
    @Serializable(with = OffsetDateTimeSerializer::class)
    val requestDate: OffsetDateTime

)
