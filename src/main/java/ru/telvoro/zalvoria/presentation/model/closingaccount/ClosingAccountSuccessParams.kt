/*
 * Parcelable bundle of four strings, each defaulting to empty, for passing between Android
 * components.
 */
package ru.telvoro.zalvoria.presentation.model.closingaccount

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClosingAccountSuccessParams(
    val title: String = "",
    val description: String = "",
    val requestName: String = "",
    val url: String = ""
) : Parcelable
