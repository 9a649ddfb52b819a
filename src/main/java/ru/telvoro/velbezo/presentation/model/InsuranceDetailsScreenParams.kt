package ru.telvoro.velbezo.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize requires VelbeZoDetailsModel to be parcelable as well, or compilation fails.
 */
@Parcelize
data class InsuranceDetailsScreenParams(
    val entryPoint: String,
    val insurance: VelbeZoDetailsModel,
) : Parcelable
