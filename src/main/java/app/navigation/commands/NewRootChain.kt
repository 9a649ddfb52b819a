/*
 * Sets a list of fragments as the new root chain with optional animations. It calls the base
 * NavigationHandler directly, so no type check is needed.
 */
package app.navigation.commands

import androidx.fragment.app.Fragment
import ru.telvoro.core.model.TransitionAnimationSet
import ru.telvoro.core.presentation.navigation.NavigationHandler

data class NewRootChain(
        val fragments: List<Fragment>,
        val customAnimations: TransitionAnimationSet?
) : NavigationCommand() {

    override fun execute(navigationHandler: NavigationHandler) {
        navigationHandler.navigateToFragmentList(fragments, customAnimations)
    }
}
