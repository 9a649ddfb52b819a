/*
 * Holds a person's identity data, pairing each value with a boolean flag that marks whether it
 * changed. Kotlinx serialization reads and writes the flags under JSON keys without the "is"
 * prefix, and Parcelize lets the same object travel in Android bundles.
 */
package ru.telvoro.lansaria.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so with default Json settings every key must be present when
 * decoding; countryOfBirthCode is the only one that may be null.
 */
@Serializable
@Parcelize
data class PersonOverallDataEntity(
    val lastName: String,
    @SerialName("lastNameChanged")
    val isLastNameChanged: Boolean,

    val firstName: String,
    @SerialName("firstNameChanged")
    val isFirstNameChanged: Boolean,

    val middleName: String,
    @SerialName("middleNameChanged")
    val isMiddleNameChanged: Boolean,

    val dateOfBirth: String,
    @SerialName("dateOfBirthChanged")
    val isDateOfBirthChanged: Boolean,

    val placeOfBirth: String,
    @SerialName("placeOfBirthChanged")
    val isPlaceOfBirthChanged: Boolean,

    val countryOfBirthName: String,
    val countryOfBirthCode: String?,
    @SerialName("countryOfBirthChanged")
    val isCountryOfBirthChanged: Boolean,

    val snils: String,
    @SerialName("snilsChanged")
    val isSnilsChanged: Boolean,

    val inn: String,
    @SerialName("innChanged")
    val isInnChanged: Boolean,
) : Parcelable
