/*
 * Nullable description text and nullable top flag, made Parcelable through Parcelize for passing
 * between Android components.
 */
package ru.telvoro.businessmodel.loanapplication.tellaRex

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdvantageEntity(val description: String?,
                           val top: Boolean?) : Parcelable
