/*
 * Holds the passport main page fields as strings, each defaulting to empty so that a blank
 * instance can be built.
 */
package ru.telvoro.sybeza.domain.entity.mitebex

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, which lets an instance be passed between Android
 * components.
 */
@Parcelize
data class PassportMainPageEntity(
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
) : Parcelable
