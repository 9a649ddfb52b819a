/*
 * Parcelable id and name of an accrual identifier type.
 */
package ru.telvoro.businessmodel.accruals

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AccrualIdentifierTypeModel(

    val id: String,

    val name: String

) : Parcelable
