/*
 * A parcelable pair of code and title; @Parcelize generates the Parcelable implementation, so it
 * can travel in a Bundle.
 */
package ru.telvoro.sybeza.presentation.model.bottomsheet.activityarea

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ActivityAreaCodeResultModel(
    val activityAreaCode: String,
    val title: String
) : Parcelable
