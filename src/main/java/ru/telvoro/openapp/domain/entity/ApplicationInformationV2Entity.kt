/*
 * Parcelable bundle describing an application: resource IDs for icon, texts and button label, a
 * string resource for its ID, and an install deeplink.
 */
package ru.telvoro.openapp.domain.entity

import android.os.Parcelable

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import kotlinx.parcelize.Parcelize

@Parcelize
data class ApplicationInformationV2Entity(
    @DrawableRes
    val icon: Int,
    @StringRes
    val title: Int,
    @StringRes
    val description: Int,
    @StringRes
    val buttonTitle: Int,
    @StringRes
    val applicationId: Int,
    val installationDeeplink: String
) : Parcelable
