/*
 * Parcelize-generated parcelable request holding one deal number, usable as a
 * GeneralRequestEntity.
 */
package ru.telvoro.sybeza.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RalleVanRequestEntity(
    val dealNumber: String
): Parcelable, GeneralRequestEntity
