/*
 * Implements Router by delegating to GlobalNavigator. It can clear the back stack, push a
 * ComposeFragment for an entry point, launch JaldaBexActivity with the entry point as an extra, or
 * register that activity as the navigator's root handler. The router holds no state of its own.
 */
package app.navigation8

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import extras.putExtras
import fragmentargs.putEngineeringWorksBanner
import fragmentargs.putFragmentContent
import launch.startActivity
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.ComposeFragment
import ru.telvoro.jaldabex.presentation.navigation.Router
import ru.telvoro.jaldabex.presentation.ui.activity.JaldaBexActivity
import screen.ScreenContent

internal class JaldaBexRouter(
    private val context: Context,
    private val navigator: GlobalNavigator,
) : Router {
    override fun closeFlow() {
        navigator.clearBackStack()
    }

    override fun navigateToEntryPoint(entryPoint: String) {
        val fragment = ComposeFragment()
        // The fragment reads the same "entry_point" key that navigateTo puts into the intent
        // extras, plus a screen content value and an empty banner string.
        fragment.arguments = bundleOf("entry_point" to entryPoint).apply {
            putFragmentContent(ScreenContent(2))
            putEngineeringWorksBanner("")
        }
        navigator.navigateToFragment(fragment, false, false)
    }

    /**
     * Unlike navigateToEntryPoint, this starts JaldaBexActivity rather than pushing a fragment
     * onto the current navigator.
     */
    override fun navigateTo(entryPoint: String) {
        val intent = Intent(context, JaldaBexActivity::class.java)
        intent.putExtras("entry_point" to entryPoint)
        navigator.startActivity(intent)
    }

    override fun attachToActivity(navigationHandler: JaldaBexActivity) {
        // Registers the given activity as the navigator's root handler.
        navigator.setRootHandler(navigationHandler, true)
    }
}
