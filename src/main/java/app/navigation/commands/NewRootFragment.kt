/*
 * Makes one fragment the new root with an optional animation set. It uses a base NavigationHandler
 * method, so every handler accepts it.
 */
package app.navigation.commands

import androidx.fragment.app.Fragment
import ru.telvoro.core.model.TransitionAnimationSet
import ru.telvoro.core.presentation.navigation.NavigationHandler

data class NewRootFragment(
        private val root: Fragment,
        private val customAnimations: TransitionAnimationSet?
) : NavigationCommand() {

    override fun execute(navigationHandler: NavigationHandler) {
        navigationHandler.navigateToFragmentWithSet(root, customAnimations)
    }
}
