/*
 * Declares a stable composable slot that draws transaction content for a card id.
 */
package ru.telvoro.calviria.presentation.ui.compose.carddetails.transactionwidget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable

@Stable
interface TransactionWidgetContent {

    @Composable
    fun Content(cardId: String)

}
