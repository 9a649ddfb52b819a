/*
 * Handles the two clicks on PersonalDataEditingFragment. Id 0 validates the form and saves the
 * edited fields. Any other id drops the field suppliers and closes the editor.
 */
package app.forms.ui2

import android.view.View
import ru.telvoro.teldedex.presentation.model.AddressModel
import ru.telvoro.teldedex.presentation.model.LoanFormEvent
import ru.telvoro.teldedex.presentation.model.NameModel
import ru.telvoro.teldedex.presentation.model.PassportDataModel
import ru.telvoro.teldedex.presentation.ui.fragment.PersonalDataEditingFragment

class PersonalDataEditingClickHandler(
    private val fragment: PersonalDataEditingFragment,
    private val actionId: Int
) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? = when (actionId) {
        0 -> {
            val p1 = p1 as View
            with(PersonalDataEditingFragment) {
                // If validation fails, no event is sent at all.
                if (fragment.validator.validate(true)) {
                    // Each holder is a nullable supplier. A null one falls back to an empty
                    // default model, except the phone, which is passed as null.
                    fragment.viewModel.handleEvent(
                        LoanFormEvent.SaveEditedData(
                            fragment.passportFieldHolder?.invoke() ?: PassportDataModel(),
                            fragment.addressSupplier?.invoke() ?: AddressModel(),
                            fragment.nameFieldHolder?.invoke() ?: NameModel(),
                            fragment.phoneFieldHolder?.invoke()
                        )
                    )
                }
            }
        }

        else -> {
            val p1 = p1 as View
            with(PersonalDataEditingFragment) {
                // The holders are cleared before the close event is sent. After that, a save on
                // this fragment builds default models instead of reading the old fields.
                fragment.nameFieldHolder = null
                fragment.passportFieldHolder = null
                fragment.addressSupplier = null
                fragment.phoneFieldHolder = null
                fragment.viewModel.handleEvent(LoanFormEvent.ClosePersonalDataEditingEvent)
            }
        }
    }
}
