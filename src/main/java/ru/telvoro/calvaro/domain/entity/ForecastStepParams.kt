package ru.telvoro.calvaro.domain.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Range and step for a forecast.
 *
 * @property from start of the range
 * @property to end of the range
 * @property step step within the range
 */
@Parcelize
@Serializable
data class ForecastStepParams(
    val from: Long,
    val to: Long,
    val step: Long
) : Parcelable
