/*
 * Pairs a premium history state with a text input state for one preview, and each part falls back
 * to DefaultPremiumStates.
 */
package ru.telvoro.brivilix3.screenshottesting.screen

import ru.telvoro.brivilix3.presentation.premium.viewstate.PremiumHistoryViewState
import ru.telvoro.brivilix3.presentation.premium.viewstate.PremiumTextInputViewState

data class PremiumChatTabContentPreviewParams(
    val historyState: PremiumHistoryViewState = DefaultPremiumStates.history,
    val textInputState: PremiumTextInputViewState = DefaultPremiumStates.textInput
)
