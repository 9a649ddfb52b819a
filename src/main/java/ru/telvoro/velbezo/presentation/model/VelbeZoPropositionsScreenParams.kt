package ru.telvoro.velbezo.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Параметры для открытия VelbeZoPropositionsScreen
 */
@Parcelize
data class VelbeZoPropositionsScreenParams(
    val entryPoint: String,
    val insuranceGpc: String?,
    val insuranceLpc: String?,
    val hideInsurancesListScreen: Boolean = false,
) : Parcelable
