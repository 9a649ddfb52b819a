/*
 * Provides fixed premium-chat history and text-input states plus widget header info, each built
 * once on first access and then shared.
 */
package ru.telvoro.brivilix3.screenshottesting.screen

import ru.telvoro.brivilix3.domain.model.premium.PremiumWidgetInfo
import ru.telvoro.brivilix3.presentation.premium.viewstate.PremiumHistoryViewState
import ru.telvoro.brivilix3.presentation.premium.viewstate.PremiumTextInputViewState

// Default premium view states and widget info for the screenshot previews.
internal object DefaultPremiumStates {

  val history = PremiumHistoryViewState(false, true, false, 0, -1L, null, emptyList(), null)

  val textInput = PremiumTextInputViewState("", null)

  /**
   * Named arguments tie each value to its parameter whatever the declaration order, unlike the
   * positional states above. isDisplayWidget is true, and title and subtitle are kept as Unicode
   * escapes.
   */
  val widget =
      PremiumWidgetInfo(
          isDisplayWidget = true,
          title = "M\u0435\u043d\u0435\u0434\u0436\u0435\u0440",
          subtitle = "\u0412\u0430\u0448 \u043c\u0435\u043d\u0435\u0434\u0436\u0435\u0440",
      )
}
