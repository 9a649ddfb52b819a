package ru.telvoro.sybeza.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * How the borrower's income is confirmed. It is decoded from the work income JSON and passed in
 * fragment arguments, so it is both Serializable and Parcelable.
 *
 * DIGITALPFR is declared first: the confirmation choices list it first.
 */
@Serializable
@Parcelize
enum class ConfirmationTypeCode : Parcelable {
    DIGITALPFR,

    /** A Kotlin name can't start with a digit, so the code "2NDFL" is kept as its serial name. */
    @SerialName("2NDFL")
    _2NDFL,
}
