/*
 * Supplies fixed delivery-chat view states that are built once on first access and shared by every
 * reader. The arguments are positional and follow each constructor's parameter order.
 */
package ru.telvoro.brivilix3.screenshottesting.screen

import ru.telvoro.brivilix3.presentation.chat.store.TextInputStore
import ru.telvoro.brivilix3.presentation.delivery.viewstate.DeliveryActionModeViewState
import ru.telvoro.brivilix3.presentation.delivery.viewstate.DeliveryHistoryViewState
import ru.telvoro.brivilix3.presentation.delivery.viewstate.DeliveryTextInputViewState

// Default delivery view states for the screenshot previews.
internal object DefaultDeliveryStates {

  val actionMode = DeliveryActionModeViewState(false, 0)

  val history = DeliveryHistoryViewState(false, false, false, false, 0, emptyList())

  /**
   * The first Float is 0.0f, whereas the chat textInput default passes 1.0f in the same position.
   */
  val textInput = DeliveryTextInputViewState(0.0f, "", TextInputStore.ActionButton.MICROPHONE, false)
}
