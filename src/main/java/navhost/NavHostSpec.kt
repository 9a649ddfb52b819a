package navhost

import androidx.navigation.NavGraph
import androidx.navigation.NavHostController

/**
 * Describes a screen's navigation graph; [build] creates that graph for the given controller,
 * which Nav3Activity then hands to its NavHost.
 */
interface NavHostSpec {
    fun build(navController: NavHostController): NavGraph
}
