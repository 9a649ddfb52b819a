/*
 * Holds the success screen's title, optional subtitle, drawable icon and button label as one
 * Parcelable value.
 */
package ru.telvoro.velbezo.presentation.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class InsuranceSuccessScreenParams(
    val title: String,
    val subtitle: String?,
    @DrawableRes val iconRes: Int,
    val buttonTitle: String,
) : Parcelable
