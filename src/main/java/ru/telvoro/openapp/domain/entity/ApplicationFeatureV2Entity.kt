package ru.telvoro.openapp.domain.entity

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/**
 * Configuration for a feature.
 */
@Parcelize
data class ApplicationFeatureV2Entity(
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
     * Title for button.
     */
    @StringRes
    val buttonTitle: Int,
    /**
     * Link to open the desired feature.
     */
    val deeplink: String,
    /**
     * Quick transition flag.
     */
    val quickTransition: Boolean = false,
) : Parcelable
