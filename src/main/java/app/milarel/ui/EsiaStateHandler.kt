/*
 * Code 0 acts as a back-press handler that stops the web view and navigates back; any other code
 * takes a Boolean error flag.
 */
package app.milarel.ui

import androidx.activity.OnBackPressedCallback
import app.support2.NavigationHelper
import ru.telvoro.sybeza.presentation.ui.fragment.MortgageEsiaFragment
import ru.telvoro.uiext.setShownState

class EsiaStateHandler(
    private val fragment: MortgageEsiaFragment,
    private val type: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                value as OnBackPressedCallback
                fragment.binding.webView.stopLoading()
                NavigationHelper.from(fragment).navigateBack()
            }
            else -> {
                value as Boolean
                // true shows the error view and hides the spinner, false does the reverse, so the
                // two are never shown together.
                fragment.binding.spinner.setShownState(!value)
                fragment.binding.error.setShownState(value)
            }
        }
    }
}
