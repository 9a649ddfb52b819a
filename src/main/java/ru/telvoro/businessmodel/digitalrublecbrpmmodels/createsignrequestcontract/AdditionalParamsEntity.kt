/*
 * Defines parcelable extra parameters for a sign request; the C2B variant carries only an
 * organisation name.
 */
package ru.telvoro.businessmodel.digitalrublecbrpmmodels.createsignrequestcontract

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

interface AdditionalParamsEntity : Parcelable {

    @Parcelize
    data class C2B(val organisationName: String) : AdditionalParamsEntity
}
