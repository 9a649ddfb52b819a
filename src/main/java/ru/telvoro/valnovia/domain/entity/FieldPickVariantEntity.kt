/*
 * Immutable pick option carrying id, name and the acceptable and isSelected flags; it is
 * Parcelable, and equality compares all four fields.
 */
package ru.telvoro.valnovia.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FieldPickVariantEntity(
    val id: String,
    val name: String,
    val acceptable: Boolean,
    val isSelected: Boolean
) : Parcelable
