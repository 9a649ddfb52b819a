/*
 * Tells the suggestions view model with a FocusLostEvent when focus leaves the binding's request
 * field; focus changes on other views, and gaining focus, are ignored.
 */
package app.suggestions2

import android.view.View
import app.counterparty.binding.CounterpartyItemBinding
import ru.telvoro.torretec.presentation.model.SuggestionEvent
import ru.telvoro.torretec.presentation.ui.customView.TorreTecSuggestionsView
import ru.telvoro.ui.view.materialedittext.validator.UiValidationForm

class SuggestionsFocusListener(
    val binding: CounterpartyItemBinding,
    val suggestionsView: TorreTecSuggestionsView
) : UiValidationForm.FocusListener {
    override fun onFocusChanged(view: View, hasFocus: Boolean) {
        // Compares with equals against the view passed in, so only that one field can trigger the
        // event.
        if (binding.requestEditText == view && !hasFocus) {
            suggestionsView.viewModel.perform(SuggestionEvent.FocusLostEvent)
        }
    }
}
