package ru.telvoro.velbezo.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize requires ProductIdModel and VelbeZoProgramModel to be parcelable too.
 */
@Parcelize
data class InsuranceLeaveRequestParams(
    val entryPoint: String,
    val productId: ProductIdModel,
    val program: VelbeZoProgramModel,
    val insuranceTitle: String,
    val insuranceDescription: String,
) : Parcelable
