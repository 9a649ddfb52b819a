/*
 * Parcelable product record holding gpc, lpc and name strings.
 */
package ru.telvoro.openloan.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductEntity(
    val gpc: String,
    val lpc: String,
    val name: String,
) : Parcelable
