/*
 * Maps a value to a new value by a fixed integer id. The branches reset position search or phone
 * input, wrap or sort messages, extract badge text, build a navigation graph spec from a bundle,
 * and set loading or error fields on card input, code word and short code screen states. Every
 * branch casts the untyped input with as, so a value of the wrong type for the id throws.
 */
package loanform

import android.os.Bundle

import app.auth.state2.CardInputViewState
import app.auth.state2.CodeWordViewState
import app.auth.state2.EnterShortCodeViewState
import app.auth4.SsoStrings
import app.delegate.SortingComparator
import app.navigation21.NavHostGraphSpec
import app.residence2.ScreenActionLambda
import app.storefront4.RenraRiaRoute
import productcell.model.BadgeModel

import ru.telvoro.teldedex.presentation.model.PositionSearch
import ru.telvoro.teldedex.presentation.model.PositionState
import ru.telvoro.teldedex.presentation.model.WorkPhoneInput
import ru.telvoro.torririo.domain.entity.MessageEntity

/** Holds several small state-update and mapping functions, chosen by [id]. */
class ScreenStateReducer(private val id: Int) : (Any?) -> Any? {
  override fun invoke(value: Any?): Any? {
    return when (id) {
      0 -> {
        val state = value as PositionState
        // Starts a new search that keeps the currently selected position.
        state.copy(
          positionSearch = PositionSearch.StartSearch(state.positionSearch.selectedPosition),
        )
      }
      1 -> {
        val state = value as PositionState
        state.copy(
          workPhoneInput = WorkPhoneInput.StartInput(state.workPhoneInput.existingPhone),
        )
      }
      2 -> listOf(value as MessageEntity)
      3 -> {
        @Suppress("UNCHECKED_CAST")
        val messages = value as List<MessageEntity>
        // sortedWith returns a new sorted list and leaves the input list unchanged.
        messages.sortedWith(SortingComparator(14))
      }
      4 -> (value as BadgeModel).text
      5 -> {
        val bundle = value as Bundle
        // A missing or non-string entry point becomes null rather than failing.
        val entryPoint = bundle.get("arg_entry_point") as? String
        NavHostGraphSpec(RenraRiaRoute, ScreenActionLambda(entryPoint, 6))
      }
      6 -> {
        val state = value as CardInputViewState
        state.copy(
          isLoading = false,
          errorRes = SsoStrings.sso_card_input_not_filled_error,
        )
      }
      7, 8, 10 -> (value as CardInputViewState).copy(isLoading = false)
      9 -> (value as CardInputViewState).copy(isLoading = true)
      11 -> {
        val state = value as CodeWordViewState
        state.copy(isCodeWordVisible = !state.isCodeWordVisible)
      }
      12, 13, 14, 15, 17 -> (value as CodeWordViewState).copy(isLoading = false)
      16 -> (value as CodeWordViewState).copy(
        isLoading = true,
        error = null,
      )
      18 -> (value as EnterShortCodeViewState).copy(isBiometricsPromptShown = false)
      19 -> (value as EnterShortCodeViewState).copy(errorMessage = null)
      20, 21, 22 -> (value as EnterShortCodeViewState).copy(isLoading = true)
      // Any id not listed, such as 26 or a negative value, reaches the final branch, which treats
      // the input as a short code state and clears its loading flag.
      23, 24, 25 -> (value as EnterShortCodeViewState).copy(
        codeValue = "",
        isLoading = false,
        biometricsAvailable = false,
      )
      else -> (value as EnterShortCodeViewState).copy(isLoading = false)
    }
  }
}
