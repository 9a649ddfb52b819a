/*
 * Parcelable arguments for opening the rounding replenishment screen, with a nullable
 * replenishment id and a required target account id.
 */
package ru.telvoro.meldalia.presentation.model.rounding

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoundingReplenishmentScreenParams(
    val replenishmentId: Long?,
    val targetAccountId: Long,
) : Parcelable
