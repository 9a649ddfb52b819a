/*
 * Models a certificate creation request as immutable data classes that kotlinx.serialization can
 * encode and Parcelize can pass between Android components. The root carries ids, a list of typed
 * form fields and optional delivery details, which nest courier or pickup-point data.
 */
package ru.telvoro.businessmodel.certificate

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CertificateCreateEntity(
    val certId: Long,
    val categoryId: Int,
    val fields: List<FieldEntity>,
    val deliveryChannel: String? = null,
    val delivery: DeliveryEntity? = null
) : Parcelable {

    /**
     * Sealed, so the serializer resolves the concrete subclass through a type discriminator; each
     * subclass pairs a field id with a differently shaped value.
     */
    @Serializable
    sealed class FieldEntity : Parcelable {

        @Serializable
        @Parcelize
        data class CategoryEntity(
            val id: Int,
            val value: String
        ) : FieldEntity()

        @Serializable
        @Parcelize
        data class DateRangeEntity(
            val value: ValueEntity,
            val id: Int
        ): FieldEntity() {
            /**
             * Both bounds are plain strings; no date format is checked here.
             */
            @Serializable
            @Parcelize
            data class ValueEntity(
                val from: String,
                val to: String
            ): Parcelable
        }

        @Serializable
        @Parcelize
        data class IdsEntity(
            val id: Int,
            val value: List<String>
        ): FieldEntity()

        @Serializable
        @Parcelize
        data class DateEntity(
            val value: String,
            val id: Int
        ): FieldEntity()
    }

    /**
     * Both delivery variants are nullable with null defaults, so neither, either or both may be
     * set.
     */
    @Serializable
    @Parcelize
    data class DeliveryEntity(
        val quantity: Int,
        val courierDelivery: CourierDeliveryEntity? = null,
        val pickupPointDelivery: PickupPointDeliveryEntity? = null
    ): Parcelable

    /**
     * Every property is required, so a courier delivery needs a time window.
     */
    @Serializable
    @Parcelize
    data class CourierDeliveryEntity(
        val address: String,
        val deliveryDate: String,
        val timeWindow: TimeWindow,
        val userComment: String
    ): Parcelable

    @Serializable
    @Parcelize
    data class TimeWindow(
        val id: String,
        val name: String,
    ): Parcelable

    @Serializable
    @Parcelize
    data class PickupPointDeliveryEntity(
        val partnerId: String,
        val pointId: String
    ): Parcelable
}
