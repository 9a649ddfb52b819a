package ru.telvoro.businessmodel.account

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.businessmodel.currency.Currency

/**
 * Данные для открытия счета
 */

@Parcelize
public data class OpenAccountCurrency(
    val currency: Currency,
    val type: Int,
    val subtype: Int,
    val isCardsAvailable: Boolean
) : Parcelable
