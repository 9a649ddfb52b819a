/*
 * Groups eleven personal and document strings into one Parcelable value.
 */
package ru.telvoro.talsara.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to empty, so callers may pass any subset; unset fields are blank, never
 * null.
 */
@Parcelize
data class UserDataEntity(
    val name: String = "",
    val surname: String = "",
    val patronymic: String = "",
    val birthDate: String = "",
    val birthPlace: String = "",
    val series: String = "",
    val number: String = "",
    val issueDate: String = "",
    val departmentCode: String = "",
    val issuedBy: String = "",
    val gender: String = ""
) : Parcelable
