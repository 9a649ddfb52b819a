/*
 * Holds minimum and maximum limits plus an optional LimitPeriod, parcelable through Parcelize and
 * marked Immutable for Compose.
 */
package ru.telvoro.torretec.domain.interactor.entity

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import app.limits.LimitPeriod
import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
data class LimitEntity(
    val minLimit: Double,
    val maxLimit: Double,
    val selfLimitPeriodType: LimitPeriod?
) : Parcelable
