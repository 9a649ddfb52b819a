/*
 * Holds an identity document's type, series, number and issue details, each paired with a changed
 * flag; it is JSON-serializable with the flags under names lacking the "is" prefix, and
 * Android-parcelable.
 */
package ru.telvoro.lansaria.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Series and number share one changed flag, while issue date, issuer and issuer code each have
 * their own.
 */
@Parcelize
@Serializable
data class IdentityDocumentDataEntity(
    val type: String,
    val series: String,
    val number: String,
    @SerialName("seriesNumberChanged")
    val isSeriesNumberChanged: Boolean,

    val issuedDate: String,
    @SerialName("issuedDateChanged")
    val isIssuedDateChanged: Boolean,

    val issuedBy: String,
    @SerialName("issuedByChanged")
    val isIssuedByChanged: Boolean,

    val issuedByCode: String,
    @SerialName("issuedByCodeChanged")
    val isIssuedByCodeChanged: Boolean,
) : Parcelable
