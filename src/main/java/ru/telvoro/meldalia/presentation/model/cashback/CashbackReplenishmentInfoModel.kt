/*
 * Immutable title and subtitle pair, parcelable so it can travel through Android bundles.
 */
package ru.telvoro.meldalia.presentation.model.cashback

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
data class CashbackReplenishmentInfoModel(
    val title: String,
    val subtitle: String,
) : Parcelable
