package ru.telvoro.businessmodel.accruals

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Координаты местоположения.
 */
@Parcelize
data class LocationCoordinatesModel(
    val latitude: Double, // широта
    val longitude: Double, // долгота
) : Parcelable
