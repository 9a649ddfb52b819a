/*
 * Wraps a currency name so CurrencyModel can carry it as a parcelable field.
 */
package ru.telvoro.businessmodel.accruals

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CurrencyNameModel(val name: String) : Parcelable
