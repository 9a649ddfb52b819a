/*
 * Parcelable launch parameters wrapping one accrual, so they can go into an Android Bundle.
 */
package ru.telvoro.jaltaro.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.businessmodel.accruals.AccrualModel

@Parcelize
data class JaltaRoParams(
    val accrual: AccrualModel
) : Parcelable
