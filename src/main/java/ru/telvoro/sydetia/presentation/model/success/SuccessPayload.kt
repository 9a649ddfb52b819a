/*
 * Parcelable pair of flags handed to Router.openSuccessScreen when showing the success screen.
 */
package ru.telvoro.sydetia.presentation.model.success

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SuccessPayload(
    val hasCard: Boolean,
    val allowDelayedClosing: Boolean
) : Parcelable
