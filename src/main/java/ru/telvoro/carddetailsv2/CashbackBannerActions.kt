/*
 * Composable contract drawing a cashback banner for a Card. Visibility arrives as a Boolean and
 * layout through the caller's Modifier.
 */
package ru.telvoro.carddetailsv2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.telvoro.businessmodel.card.Card

interface CashbackBannerActions {
    @Composable
    fun renderCashbackBanner(card: Card, isVisible: Boolean, modifier: Modifier)
}
