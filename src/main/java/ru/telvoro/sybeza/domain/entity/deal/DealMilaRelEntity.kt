/*
 * Holds one deal's amount, certificate end date, valuation rate, credit period and psk as an
 * immutable value.
 */
package ru.telvoro.sybeza.domain.entity.deal

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Both annotations generate parceling and serialization code from the constructor properties.
 */
@Parcelize
@Serializable
data class DealMilaRelEntity(
    val amount: Double,
    val certificateEndDate: String,
    val valuationRate: Double,
    val creditPeriod: Int,
    val psk: String,
) : Parcelable
