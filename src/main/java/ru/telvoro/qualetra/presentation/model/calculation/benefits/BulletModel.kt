/*
 * A single benefit bullet that pairs a drawable resource ID with text; it is parcelable so
 * BenefitsModel can hold a list of them.
 */
package ru.telvoro.qualetra.presentation.model.calculation.benefits

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
data class BulletModel(
    @DrawableRes val imageRes: Int,
    val text: String
) : Parcelable
