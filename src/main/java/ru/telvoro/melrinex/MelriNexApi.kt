/*
 * Declares the module's public surface: two composable discount views sized by a DetailsScreen2
 * value, plus actions that show card or offer details and open a PDF or web page by URL and title.
 */
package ru.telvoro.melrinex

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.analytics5.AnalyticsScreen
import app.analytics5.DetailsScreen2
import ru.telvoro.businessmodel.card.Card

interface MelriNexApi {

    @Composable
    fun DiscountsList(
        modifier: Modifier,
        size: DetailsScreen2,
    )

    @Composable
    fun DiscountsScreen(
        modifier: Modifier,
        size: DetailsScreen2,
    )

    fun showCardDetails(card: Card)

    fun showOfferDetails(
        id: Long,
        size: AnalyticsScreen,
    )

    fun navigateCardDetails(
        card: Card,
        screen: AnalyticsScreen,
    )

    fun openPdf(
        url: String,
        title: String,
    )

    fun openWebView(
        url: String,
        title: String,
    )
}
