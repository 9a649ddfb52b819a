/*
 * Parcelable calculator limits: maximum net sum and amount step.
 */
package ru.telvoro.syridor.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CalculatorPropertiesEntity(
    val netSumMax: Long,
    val amountStep: Long,
) : Parcelable
