/*
 * Describes an accrual record decoded with kotlinx.serialization, with its type, identifier and
 * coordinates nested as their own serializable classes.
 */
package ru.telvoro.garlavex.data.network.dto

import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.currency.Currency

/**
 * With default Json settings, input may leave out properties that have defaults, but every other
 * property must appear as a key, including nullable ones without defaults such as discountAmount.
 */
@Serializable
data class GarlaVexDto(
    val billDate: String,
    val currency: Currency,
    val discountAmount: Double?,
    val discountDate: String?,
    val dstBic: String,
    val dstCba: String,
    val fullAmount: Double,
    val identifier: AccrualIdentifierDto,
    val note: String,
    val state: StatusDto,
    val type: AccrualTypeDto,
    val uin: String,
    val articleCode: String?,
    val chargeSource: String?,
    val paymentHeader: String = "",
    val payeeName: String = "",
    val legalAct: String? = null,
    val discountSize: String? = null,
    val discountString: String? = null,
    val location: String? = null,
    val locationCoordinates: LocationCoordinatesDto? = null,
    val payerName: String? = null,
    val payerInn: String? = null,
    val photoIds: List<String> = listOf(),
    val accrualHeader: String = "",
    val paymentInformationGuid: String? = null
) {

    /**
     * Gives the accrual type as a numeric id together with a name.
     */
    @Serializable
    data class AccrualTypeDto(
        val id: Int,
        val name: String
    )

    @Serializable
    data class AccrualIdentifierDto(
        val identifier: String,
        val type: AccrualIdentifierTypeDto,
    ) {

        /**
         * Holds the identifier type as a string id, whose name may be null.
         */
        @Serializable
        data class AccrualIdentifierTypeDto(
            val id: String,
            val name: String?
        )
    }

    /**
     * Keys are matched by name, so input may list latitude before longitude.
     */
    @Serializable
    data class LocationCoordinatesDto(
        val longitude: Double,
        val latitude: Double
    )
}
