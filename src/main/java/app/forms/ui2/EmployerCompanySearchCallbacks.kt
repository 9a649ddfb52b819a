/*
 * Dispatches the company-search screen's callbacks, choosing the behaviour by implementationId: 0
 * handles a chosen organization, 1 handles cancelling, and any other id handles edits to the
 * search text. Case 0 and the text branch share the fragment's rendering flag. Case 0 clears it
 * before writing the chosen name into the field, so if that programmatic edit reaches the text
 * branch, it sends no query. Cases 0 and 1 both hide the keyboard and post their follow-up work 60
 * ms later.
 */
package app.forms.ui2

import android.text.Editable
import app.ui.dispatch2.DispatchRunnable
import ru.telvoro.businessmodel.dadata.Dadata.Organization
import ru.telvoro.brivilix3.presentation.ActionRunnable
import ru.telvoro.teldedex.presentation.model.EmployerEvent
import ru.telvoro.teldedex.presentation.ui.fragment.EmployerCompanySearchFragment
import ru.telvoro.uiext.hideKeyboard

/**
 * Callbacks of [EmployerCompanySearchFragment].
 */
class EmployerCompanySearchCallbacks(
    val fragment: EmployerCompanySearchFragment,
    val implementationId: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (implementationId) {
            0 -> {
                // Throws ClassCastException if p1 is not an Organization.
                val organization = p1 as Organization
                with(fragment) {
                    rendering = false
                    // A null name leaves the field untouched, but the keyboard is still hidden and
                    // the runnable still posted.
                    organization.name?.let {
                        viewBinding.companySearchEditText.setText(it)
                        // Puts the cursor at the end of the text, so a four-letter name leaves it
                        // after the fourth character.
                        viewBinding.companySearchEditText.setSelection(it.length)
                    }

                    viewBinding.companySearchEditText.hideKeyboard()
                    viewBinding.companySearchEditText.postDelayed(ActionRunnable(15, this, organization), 60L)
                }
            }
            1 -> {
                fragment.viewModel.handleEvent(EmployerEvent.CompanySearchCancelledEvent)
                // If the fragment has no view, nothing is hidden or posted, but the cancel event
                // has already been sent.
                fragment.view?.let { view ->
                    view.hideKeyboard()
                    view.postDelayed(DispatchRunnable(fragment, 19), 60L)
                }
            }
            else -> {
                with(fragment) {
                    p1 as Editable
                    // Forwards the typed text as a query only while rendering is true.
                    if (rendering) {
                        viewModel.handleEvent(EmployerEvent.CompanyQueryEvent(p1.toString()))
                    }
                }
            }
        }
    }
}
