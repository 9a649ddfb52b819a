package ru.telvoro.dordelia.presentation.ui.fund

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can be passed inside a Bundle or an intent.
 */
@Parcelize
data class FundScreenConfig(
    val showOperationsHistory: Boolean,
) : Parcelable
