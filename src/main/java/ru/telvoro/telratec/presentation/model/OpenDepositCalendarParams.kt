/*
 * Parcelable holder of the current, maximum and minimum deposit term in days, with no check on
 * their order.
 */
package ru.telvoro.telratec.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OpenDepositCalendarParams(
    val currentDaysTerm: Long,
    val maxDaysTerm: Long,
    val minDaysTerm: Long,
) : Parcelable
