/*
 * Declares the sealed set of UI events for the purchase flow, as CoreViewEvent values; only the
 * statement and retry events carry data: a URL, or which recovery action was picked.
 */
package ru.telvoro.lorbevo.presentation.model.purchase

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewEvent

@Immutable
sealed interface MbbPurchaseEvent : CoreViewEvent {

  data object PurchaseClicked : MbbPurchaseEvent
  data object StartDateClicked : MbbPurchaseEvent
  data object AccountClicked : MbbPurchaseEvent
  data object BackClicked : MbbPurchaseEvent
  data class PurchaseStatementClicked(val url: String) : MbbPurchaseEvent
  /**
   * Omitting the argument yields the plain Retry action rather than opening an account or the main
   * screen.
   */
  data class RetryClicked(val action: RetryAction = RetryAction.Retry) : MbbPurchaseEvent

  enum class RetryAction {
    Retry,
    OpenNewAccount,
    OpenMainScreen
  }
}
