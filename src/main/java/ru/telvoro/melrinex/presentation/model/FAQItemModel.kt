/*
 * Describes one FAQ entry as string and drawable resource ids plus its type, marked immutable for
 * Compose.
 */
package ru.telvoro.melrinex.presentation.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import ru.telvoro.businessmodel.cashback.CashbackFAQType

@Immutable
data class FAQItemModel(
    @StringRes val titleRes : Int,
    @DrawableRes val iconRes : Int,
    val type: CashbackFAQType
)
