package ru.telvoro.openapp.domain.entity

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/**
 * Configuration for a feature.
 */
@Parcelize
data class ApplicationFeatureEntity(
    /**
     * Feature icon.
     */
    @DrawableRes
    val icon: Int,
    /**
     * Feature title.
     */
    @StringRes
    val title: Int,
    /**
     * Feature description.
     */
    @StringRes
    val description: Int,
    /**
     * Link to open the desired feature.
     */
    val deeplink: String,
) : Parcelable
