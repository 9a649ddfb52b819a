/*
 * Screen view state holding a single ComposeHelpers value.
 */
package app.state

import app.ui.state.ComposeHelpers
import ru.telvoro.core.mvvm.CoreViewState

data class CardShowcaseState(val screenState: ComposeHelpers) : CoreViewState
