/*
 * Carries the envelope string returned for a sign request, which may be null.
 */
package ru.telvoro.businessmodel.digitalrublecbrpmmodels.createsignrequestcontract

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SignRequestOutput(
    val envelope: String?
) : Parcelable
