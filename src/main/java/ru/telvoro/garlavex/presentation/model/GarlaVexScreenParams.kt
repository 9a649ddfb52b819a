package ru.telvoro.garlavex.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.garlavex.domain.entity.GarlaVexParams

/**
 * Parcelable so the params can go into a Bundle. GarlaVexParams must be Parcelable too.
 */
@Parcelize
data class GarlaVexScreenParams(
    val accrualsParams: GarlaVexParams,
    val sourceAccountId: Long,
    val entryPoint: String
) : Parcelable
