/*
 * Click callback whose action depends on kind. Kind 0 sends CloseEvent and drops focus from the
 * input; any other kind sends the input's current text as an AddClickEvent.
 */
package dordalio.ui

import app.events4.AddClickEvent
import app.events4.CloseEvent
import ru.telvoro.dordalio.presentation.ui.fragment.AddIdentifierNewFragment

class AddIdentifierClickHandler(private val fragment: AddIdentifierNewFragment, private val kind: Int) :
    Function1<Any?, Unit> {

    /**
     * The argument p1 is never read; only kind and the fragment's input decide the outcome.
     */
    override fun invoke(p1: Any?) {
        // kind 0 receives the entered text, any other kind receives the clicked view
        if (kind == 0) {
            fragment.viewModel.onEvent(CloseEvent)
            fragment.input.clearFocus()
            return
        }

        val text = fragment.input.text
        // Nothing is sent when the text is null, but empty text is still sent as "".
        if (text != null) {
            fragment.viewModel.onEvent(AddClickEvent(text.toString()))
        }
    }
}
