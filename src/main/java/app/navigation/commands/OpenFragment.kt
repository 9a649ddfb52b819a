/*
 * Holds a fragment transition request as a data command and replays it onto any NavigationHandler;
 * execute does no work of its own beyond forwarding.
 */
package app.navigation.commands

import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.telvoro.core.model.TransitionAnimationSet
import ru.telvoro.core.presentation.navigation.NavigationHandler

internal data class OpenFragment(
    val fragment: Fragment,
    val addToBackStack: Boolean,
    val overlay: Boolean,
    val customAnimations: TransitionAnimationSet?,
    val sharedElementsInfo: List<Pair<Fragment, Bundle?>>,
    val tag: String,
) : NavigationCommand() {

    override fun execute(navigationHandler: NavigationHandler) {
        // Arguments are passed by position, so their order must match the parameter list of
        // navigateFragment.
        navigationHandler.navigateFragment(
            fragment,
            addToBackStack,
            overlay,
            customAnimations,
            sharedElementsInfo,
            tag,
        )
    }
}
