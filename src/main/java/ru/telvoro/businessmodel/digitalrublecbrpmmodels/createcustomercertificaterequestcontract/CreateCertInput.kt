/*
 * Parcelable bundle of six strings; only templateOid is optional and defaults to null, so the
 * other five must always be supplied.
 */
package ru.telvoro.businessmodel.digitalrublecbrpmmodels.createcustomercertificaterequestcontract

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreateCertInput(
    val fullName: String,
    val snils: String,
    val fiId: String,
    val walletId: String,
    val customerId: String,
    val templateOid: String? = null
) : Parcelable
