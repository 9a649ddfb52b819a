/*
 * Routes IME editor actions to several screens. The mode picks the screen, and target is cast to
 * that screen's type, so a mismatched target makes the cast throw. Most branches react only to
 * IME_ACTION_DONE or IME_ACTION_SEARCH and return false, which leaves the action unconsumed so the
 * TextView's default handling still runs. Modes 1 and 3 return true once they handle the action.
 * Modes 4 and 5 also hide the keyboard and post a follow-up DispatchRunnable on the fragment's
 * view.
 */
package app.ui.dispatch

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.ui.dispatch2.DispatchRunnable
import ru.telvoro.dordalio.presentation.ui.fragment.UinAddIdentifierFragment
import ru.telvoro.dalrarel.presentation.ui.fragment.QuotesSearchFragment
import ru.telvoro.privinia.presentation.ui.customview.LoanCalculationView
import ru.telvoro.teldedex.presentation.model.EmployerEvent
import ru.telvoro.teldedex.presentation.model.PositionEvent
import ru.telvoro.teldedex.presentation.ui.fragment.EmployerAddressSearchFragment
import ru.telvoro.teldedex.presentation.ui.fragment.EmployerCompanySearchFragment
import ru.telvoro.teldedex.presentation.ui.fragment.PositionPhoneFragment
import ru.telvoro.teldedex.presentation.ui.fragment.PositionSearchFragment
import ru.telvoro.ui.component.business.loan.loanconfigview.UiLoanCalculationView
import ru.telvoro.uiext.TextHelpers
import ru.telvoro.uiext.hideKeyboard

/** Handles IME actions for several screens, selected by [mode]. */
class EditorActionHandler(
    @JvmField val target: Any,
    @JvmField val mode: Int
) : TextView.OnEditorActionListener {

    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return when (mode) {
            // Modes 0 and 2 do the same step on two different calculation view types, clearing
            // input focus on Done.
            0 -> {
                val calculationView = target as LoanCalculationView
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    calculationView.clearInputFocus()
                }
                false
            }
            1 -> {
                val fragment = target as UinAddIdentifierFragment
                // The view must be non-null here. A null view throws before actionId is even
                // checked.
                val textView = view!!
                // Compares against the fragment's own imeOptions rather than a fixed action.
                // Because && short-circuits, the run block executes only on a match, and any other
                // action returns false without hiding the keyboard.
                actionId == fragment.imeOptions && run {
                    textView.hideKeyboard()
                    // The fragment submits only while its button is enabled, but the action is
                    // consumed either way.
                    if (fragment.binding2.submitButton.isEnabled) {
                        fragment.submit()
                    }
                    true
                }
            }
            2 -> {
                val pelraRaView = target as UiLoanCalculationView
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    pelraRaView.clearInputFocus()
                }
                false
            }
            3 -> {
                val fragment = target as QuotesSearchFragment
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Null text becomes a string through TextHelpers before the search runs. A
                    // null view still returns true but skips hiding the keyboard.
                    fragment.search(TextHelpers.nonNullString(view?.text))
                    view?.hideKeyboard()
                    true
                } else {
                    false
                }
            }
            4 -> {
                val fragment = target as EmployerAddressSearchFragment
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    fragment.viewModel.handleEvent(EmployerEvent.AddressSearchCancelledEvent)
                    // When the fragment has no view, the cancel event is still sent, but no
                    // keyboard is hidden and no runnable is posted.
                    val currentView = fragment.view
                    if (currentView != null) {
                        currentView.hideKeyboard()
                        // Runs DispatchRunnable mode 18 on the fragment 60 ms after the keyboard
                        // is asked to hide.
                        currentView.postDelayed(DispatchRunnable(fragment, 18), 60L)
                    }
                }
                false
            }
            5 -> {
                val fragment = target as EmployerCompanySearchFragment
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    fragment.viewModel.handleEvent(EmployerEvent.CompanySearchCancelledEvent)
                    val currentView = fragment.view
                    if (currentView != null) {
                        currentView.hideKeyboard()
                        // Same sequence as the address search above, using runnable mode 19.
                        currentView.postDelayed(DispatchRunnable(fragment, 19), 60L)
                    }
                }
                false
            }
            6 -> {
                val fragment = target as PositionPhoneFragment
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    fragment.submitPhone()
                }
                false
            }
            else -> {
                // Any mode other than 0 to 6 treats target as a PositionSearchFragment.
                val fragment = target as PositionSearchFragment
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    fragment.viewModel.handleEvent(PositionEvent.PositionSearchCancelled)
                }
                false
            }
        }
    }
}
