package ru.telvoro.sybeza.domain.entity.milarel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Each program has its own Rate; insurance may be null.
 */
@Serializable
data class InterestRatesEntity(
    val primaryProgram: Rate,
    val secondaryProgram: Rate,
    val secondaryBuildingProgram: Rate,
    val realtyUnderBailProgram: Rate,
    val loanUnderBailProgram: Rate,
    val refinanceProgram: Rate,
    val insurance: Insurance?
) {

    /**
     * Rate and RateRestriction are Parcelable so they can travel in a Bundle; the outer entity and
     * Insurance are only Serializable.
     */
    @Parcelize
    @Serializable
    data class Rate(
        val baseRate: Double,
        val psk: String,
        val rateRestrictions: List<RateRestriction>
    ) : Parcelable

    @Serializable
    data class Insurance(
        val complexRate: Double,
        val propertyRate: Double
    )

    @Parcelize
    @Serializable
    data class RateRestriction(
        val maxSum: Long,
        val minSum: Long,
        val rate: Double
    ) : Parcelable

}
