/*
 * Parcelable styling for one status item: a drawable icon plus color resource ids for icon
 * background, circle and title; @Immutable lets Compose skip recomposition when equal.
 */
package ru.telvoro.carddeliverytracking.presentation.model

import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Parcelize
@Immutable
data class StatusItemModel(
    @DrawableRes val iconRes: Int,
    @ColorRes val iconBackgroundColor: Int,
    @ColorRes val circleColor: Int,
    @ColorRes val titleColor: Int
) : Parcelable
