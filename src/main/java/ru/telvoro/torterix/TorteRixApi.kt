/*
 * Declares setup, a builder of a card's details route, and a composable transactions screen for a
 * card.
 */
package ru.telvoro.torterix

import androidx.compose.runtime.Composable
import app.navigation4.NavGraphConfig

interface TorteRixApi {
  fun initialize()
  fun createDetailsRoute(cardId: String): NavGraphConfig

  @Composable
  fun TransactionsScreen(
    cardId: String
  )
}
