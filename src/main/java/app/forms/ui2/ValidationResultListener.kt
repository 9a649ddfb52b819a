/*
 * Passes each UiValidationForm result straight to the fragment's indicateValidationResult, with
 * the PersonalDataEditingFragment companion in scope.
 */
package app.forms.ui2

import ru.telvoro.teldedex.presentation.ui.fragment.PersonalDataEditingFragment
import ru.telvoro.ui.view.materialedittext.validator.UiValidationForm

class ValidationResultListener(
    private val fragment: PersonalDataEditingFragment
) : UiValidationForm.ValidationListener {
    override fun onValidationResult(result: Boolean) {
        PersonalDataEditingFragment.run { fragment.indicateValidationResult(result) }
    }
}
