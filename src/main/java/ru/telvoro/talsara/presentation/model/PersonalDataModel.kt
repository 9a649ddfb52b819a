/*
 * Immutable Parcelable holder of a user's personal details, passable between Android components.
 */
package ru.telvoro.talsara.presentation.model

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Only patronymic may be omitted; it defaults to null.
 */
@Parcelize
data class PersonalDataModel(
    val surname: String,
    val name: String,
    val patronymic: String? = null,
    val dateOfBirth: String,
    val sex: String,
    val countryOfBirthCode: String,
    val userEmail: String
) : Parcelable
