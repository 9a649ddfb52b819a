/*
 * Parcelable sealed set of modes, each holding a string resource id as its title; Period uses the
 * period-mode title.
 */
package ru.telvoro.dorlevan.presentation.model.chooseperiod

import android.os.Parcelable
import androidx.annotation.StringRes
import app.producthistory.StringIds
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class ModeModel(
    @StringRes open val title: Int,
) : Parcelable {
    data object Period : ModeModel(title = StringIds.choose_period_period_mode_title)
}
