/*
 * Groups everything needed to start a navigation graph: an optional graph key, the initial route
 * stack, the animations and a builder function.
 */
package app.navigation4

import androidx.navigation3.runtime.NavKey
import ru.telvoro.core.presentation.navigation.v3.Nav3Animations
import ru.telvoro.core.presentation.navigation.v3.NavGraphKey

class NavGraphConfig(
    val graphKey: NavGraphKey?,
    val startBackStack: List<NavKey>,
    val animations: Nav3Animations,
    val builder: Function1<*, *>,
) {
    /**
     * Leaves the graph key null and uses the default animations.
     */
    constructor(startBackStack: List<NavKey>, builder: Function1<*, *>) :
        this(null, startBackStack, Nav3Animations.DEFAULT, builder)
}
