/*
 * Cached state of the credit switcher and the active radio button id, which may be null.
 */
package bankcard.state

import ru.telvoro.lansaria.presentation.cachedscreenstate.CachedUiElementsState

data class BankCardUiElementsState(
    val isCreditSwitcherChecked: Boolean,
    val activeRadioButtonId: String?
) : CachedUiElementsState
