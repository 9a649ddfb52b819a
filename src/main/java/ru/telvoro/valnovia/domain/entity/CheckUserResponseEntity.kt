/*
 * Parcelable result of a user check: the flow type, the person's name, birth date and email, and
 * the names of incorrect fields, all nullable.
 */
package ru.telvoro.valnovia.domain.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckUserResponseEntity(
    val flowType: CheckUserFlowType?,
    val birthDate: String?,
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val middleName: String?,
    val incorrectFields: List<String>?
) : Parcelable
