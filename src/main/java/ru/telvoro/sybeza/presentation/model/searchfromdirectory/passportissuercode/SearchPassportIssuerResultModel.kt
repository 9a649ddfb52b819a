/*
 * Parcelable pair of an issuer code and a nullable issuer name, passable through a Bundle.
 */
package ru.telvoro.sybeza.presentation.model.searchfromdirectory.passportissuercode

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchPassportIssuerResultModel(
    val issuerCode: String,
    val issuerName: String?,
) : Parcelable
