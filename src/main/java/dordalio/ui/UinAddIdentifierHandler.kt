/*
 * Callback that hides the fragment's progress bar. For kinds other than 0 it first also hides the
 * keyboard, ignoring the argument either way.
 */
package dordalio.ui

import android.view.View
import ru.telvoro.dordalio.presentation.ui.fragment.UinAddIdentifierFragment
import ru.telvoro.uiext.hideKeyboard

class UinAddIdentifierHandler(private val fragment: UinAddIdentifierFragment, private val kind: Int) :
    Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        // kind 0 handles a success result, any other kind handles an error
        if (kind == 0) {
            fragment.getBinding().progressBar.setVisibility(View.GONE)
            return
        }

        // The fragment's view can be null when it has no view yet or after it is destroyed, so the
        // keyboard is hidden only when a view exists.
        val view = fragment.getView()
        if (view != null) {
            hideKeyboard(view)
        }
        fragment.getBinding().progressBar.setVisibility(View.GONE)
    }
}
