package app.activity2

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination

/**
 * Destination of the [RedirectNavigator]: [redirect] maps the back stack entry
 * to the route of the destination that is actually opened.
 */
public class RedirectDestination(
    navigator: RedirectNavigator,
    public val redirect: (NavBackStackEntry) -> Any?,
) : NavDestination(navigator)
