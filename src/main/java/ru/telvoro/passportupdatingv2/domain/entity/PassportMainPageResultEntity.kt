/*
 * Holds the passport main-page fields as strings, each empty by default, and supports both kotlinx
 * serialization and Android parceling.
 */
package ru.telvoro.passportupdatingv2.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class PassportMainPageResultEntity(
    val series: String = "",
    val number: String = "",
    val issueDate: String = "",
    val departmentCode: String = "",
    val issuedBy: String = "",
) : Parcelable
