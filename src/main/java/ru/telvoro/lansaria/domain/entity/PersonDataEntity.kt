/*
 * Describes one person-data input field, with its content, hint, input constraints and optional
 * regex patterns.
 */
package ru.telvoro.lansaria.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties.
 */
@Parcelize
data class PersonDataEntity(
    val id: String,
    val content: PersonDataItemContentEntity,
    val hint: String,
    val note: String? = null,
    val isNumeric: Boolean,
    val placeholder: String? = null,
    val isRequired: Boolean,
    val regex: List<String>? = null
) : Parcelable
