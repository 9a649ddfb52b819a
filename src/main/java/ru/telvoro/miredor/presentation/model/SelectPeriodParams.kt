/*
 * Carries the earliest and latest date bounds as one parcelable value.
 */
package ru.telvoro.miredor.presentation.model

import android.os.Parcelable
import java.time.LocalDate
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectPeriodParams(
    val minDate: LocalDate,
    val maxDate: LocalDate,
) : Parcelable
