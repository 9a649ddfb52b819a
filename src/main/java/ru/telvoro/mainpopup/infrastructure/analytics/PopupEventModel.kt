/*
 * A parcelable snapshot of a popup's cache and animation flags and its load time marks, so it can
 * travel in Android bundles.
 */
package ru.telvoro.mainpopup.infrastructure.analytics

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PopupEventModel(
    val fromCache: Boolean,
    val isAnimation: Boolean,
    val startLoadTime: Long,
    val backendLoadEndTime: Long,
    val imageLoadEndTime: Long?
) : Parcelable
