/*
 * Wraps the list of action icon models as a ViennaNavBarActions value, and its toString prints it
 * under the name Icons.
 */
package app.navbar

import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaNavBarActions
import ru.telvoro.alrazo.compose.widget.utils.clickableIcon.ViennaClickableIconModel

data class NavBarIcons (
    val actionIcons: List<ViennaClickableIconModel>,
) : ViennaNavBarActions {

    override fun toString(): String = "Icons(actionIcons=$actionIcons)"
}
