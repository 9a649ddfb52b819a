/*
 * Parcelable advantage text with a flag marking it as top.
 */
package ru.telvoro.openloan.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductAdvantageEntity(
    val description: String,
    val isTop: Boolean
) : Parcelable
