/*
 * Groups exactly three FeatureModel values into one Parcelable object.
 */
package ru.telvoro.lanvanex.presentation.model

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class FeaturesModel(
    val first: FeatureModel,
    val second: FeatureModel,
    val third: FeatureModel,
) : Parcelable
