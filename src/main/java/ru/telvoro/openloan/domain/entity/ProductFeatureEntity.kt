/*
 * Parcelable product feature pairing a title with its description.
 */
package ru.telvoro.openloan.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductFeatureEntity(
    val title: String,
    val description: String
) : Parcelable
