package ru.telvoro.openapp.domain.entity

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/**
 * Information about the application.
 */
@Parcelize
data class ApplicationInformationEntity(
    /**
     * Application id.
     */
    @StringRes
    val applicationId: Int,
    /**
     * Full name.
     */
    @StringRes
    val nameFull: Int,
    /**
     * Short name.
     */
    @StringRes
    val nameShort: Int,
    /**
     * Description of the application.
     */
    @StringRes
    val description: Int,
    /**
     * Application icon.
     */
    @DrawableRes
    val icon: Int,
    /**
     * Installation link.
     */
    val installationDeeplink: String,
) : Parcelable
