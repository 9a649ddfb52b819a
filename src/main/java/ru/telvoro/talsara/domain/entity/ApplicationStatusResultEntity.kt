/*
 * Carries one application status result that kotlinx.serialization decodes and encodes and Android
 * passes between components as a Parcelable, with deliveryDate converted through
 * LocalDateSerializer.
 */
package ru.telvoro.talsara.domain.entity

import android.os.Parcelable
import app.serializers.LocalDateSerializer
import java.time.LocalDate
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key paperlessFlow fills isPaperlessFlow as a nullable string; comments may also be
 * null.
 */
@Serializable
@Parcelize
data class ApplicationStatusResultEntity(
    val id: String,
    val statusId: Int,
    val address: ApplicationStatusAddressEntity,
    val productId: String,
    val courierId: String,
    @SerialName("paperlessFlow") val isPaperlessFlow: String?,
    @Serializable(with = LocalDateSerializer::class) val deliveryDate: LocalDate,
    val timeWindowId: String,
    val timeWindowName: String,
    val externalSystemRequestId: String,
    val customer: Customer,
    val comments: String?,
) : Parcelable {

    /**
     * All three name parts are non-null with no defaults, so decoding fails when any is missing.
     */
    @Serializable
    @Parcelize
    data class Customer(
        val lastName: String,
        val firstName: String,
        val middleName: String
    ) : Parcelable
}
