/*
 * Parcelable arguments for opening the success screen; the fields mirror the success view state
 * one to one.
 */
package ru.telvoro.lantenex.presentation.model.success

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class NsgSingeSuccessScreenParams(
    val title: String,
    val subtitle: String?,
    @DrawableRes val iconRes: Int,
    val buttonTitle: String,
) : Parcelable
