/*
 * Parcelable pair of an identifier string and its AccrualIdentifierTypeModel.
 */
package ru.telvoro.businessmodel.accruals

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AccrualIdentifierModel(

    val identifier: String,

    val type: AccrualIdentifierTypeModel

) : Parcelable
