/*
 * Parcelable accrual status: an integer id and a name.
 */
package ru.telvoro.businessmodel.accruals

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AccrualStatusModel(
    val id: Int,
    val name: String
) : Parcelable
