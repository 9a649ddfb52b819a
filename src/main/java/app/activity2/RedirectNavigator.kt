/*
 * A navigator that shows nothing itself. For each entry it asks the entry's RedirectDestination
 * for a route and looks that route up through the destination's parent graph. It then passes a new
 * back stack entry for the found node to the navigator registered under that node's navigator
 * name, with the same options and extras.
 */
package app.activity2

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider

@Navigator.Name("redirect")
public class RedirectNavigator(
    private val navigatorProvider: NavigatorProvider,
) : Navigator<RedirectDestination>() {

    public override fun createDestination(): RedirectDestination =
        RedirectDestination(this) { null!! }

    override fun navigate(
        entries: List<NavBackStackEntry>,
        navOptions: NavOptions?,
        navigatorExtras: Extras?
    ) {
        entries.forEach { entry ->
            val destination = entry.destination as RedirectDestination
            // A redirect destination outside any graph has no parent to search, so navigation
            // fails with IllegalStateException.
            val sourceDestination = checkNotNull(destination.parent) {
                "Destination $destination is not attached to any graph"
            }
            val redirectedDestination = destination.redirect(entry)
            val targetDestination = sourceDestination.findNode(redirectedDestination)
            requireNotNull(targetDestination) {
                "Navigation destination not found for route $redirectedDestination"
            }
            // The new entry carries the original arguments merged with the target's default
            // arguments. Only the target's navigator receives it, so this navigator never adds the
            // redirect entry itself.
            navigatorProvider.getNavigator<Navigator<NavDestination>>(targetDestination.navigatorName).navigate(
                listOf(
                    state.createBackStackEntry(
                        targetDestination,
                        targetDestination.addInDefaultArgs(entry.arguments)
                    )
                ),
                navOptions,
                navigatorExtras
            )
        }
    }
}
