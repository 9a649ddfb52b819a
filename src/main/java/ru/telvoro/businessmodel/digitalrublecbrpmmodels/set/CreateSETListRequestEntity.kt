/*
 * Three strings packed as an Android Parcelable; the Parcelize plugin generates its parceling
 * code.
 */
package ru.telvoro.businessmodel.digitalrublecbrpmmodels.set

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CreateSETListRequestEntity(
    val fiId: String,
    val rordId: String,
    val customerId: String
): Parcelable
