package app.amountinput.flow

import ru.telvoro.torretec.presentation.model.amountinput.AmountInputViewEvent
import ru.telvoro.torretec.presentation.model.amountinput.AmountInputViewState

/**
 * Callback that either resets the helper hint of an [AmountInputViewState] or forwards cursor and focus changes to the presenter.
 */
internal class AmountInputCallback(
    /**
     * Presenter that handles view events and builds the helper hint.
     */
    private val presenter: AmountInputViewModel,
    /**
     * Selects the action performed by `invoke`.
     */
    private val kind: Int
) : (Any?) -> Any? {

    /**
     * Performs the action selected by [kind].
     */
    override fun invoke(viewState: Any?): Any? {
        return when (kind) {
            // Kinds 0 and 1 behave the same: the hint is rebuilt with no amount, and the rest of
            // the state is kept.
            0, 1 -> {
                // The argument must match the kind: a view state here, an Int for 2, a Boolean
                // otherwise. A mismatch throws ClassCastException.
                val state = viewState as AmountInputViewState
                state.copy(
                    helperContent = state.helperContent.copy(hintTextState = presenter.buildHelperTextState(null))
                )
            }
            2 -> presenter.handleViewEvent(AmountInputViewEvent.CursorPositionChanged(viewState as Int))
            else -> presenter.handleViewEvent(AmountInputViewEvent.ChangeFocusedInput(viewState as Boolean))
        }
    }
}
