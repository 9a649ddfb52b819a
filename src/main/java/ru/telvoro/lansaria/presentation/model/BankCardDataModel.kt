/*
 * Parcelize generates the Parcelable code so this bank card record fits in Bundles; all its fields
 * are non-null.
 */
package ru.telvoro.lansaria.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BankCardDataModel(
    val name: String,
    val namePrint: String,
    val currency: String,
    val gpc: String,
    val lpc: String,
    val paymentSystem: String,
    val isDigital: Boolean,
    val isOrderedProduct: Boolean,
    val id: String,
) : Parcelable
