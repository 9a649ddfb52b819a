/*
 * Carries a request envelope string and optional additional parameters, which default to null when
 * omitted.
 */
package ru.telvoro.businessmodel.digitalrublecbrpmmodels.createsignrequestcontract

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SignRequestInput(
    val envelope: String,
    val additionalParams: AdditionalParamsEntity? = null,
) : Parcelable
