/*
 * Declares fragment navigation: opening one fragment with back stack, animation, extras and tag
 * options, opening lists of fragments, and popping by one step or back to a tag. Two default
 * methods adapt to the general calls: an array is passed as a list to navigateToFragmentList, and
 * navigateToFragment calls navigateFragment with no animation set, no extras and the fragment's
 * own tag.
 */
package ru.telvoro.core.presentation.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import fragments.tag
import ru.telvoro.core.model.TransitionAnimationSet

/**
 * Contract for fragment navigation with back stack management.
 */
@Deprecated("Use Nav3Activity with composable entries and Nav3NavigationHandler")
interface FragmentNavigationHandler {

    /**
     * Opens [fragment].
     *
     * @param tag Entry key; defaults to the fragment's tag.
     */
    fun navigateFragment(
        fragment: Fragment,
        addToBackStack: Boolean,
        animated: Boolean = false,
        set: TransitionAnimationSet? = null,
        extras: List<Pair<Fragment, Bundle?>> = emptyList(),
        tag: String = fragment.tag()
    )

    fun popBackStack()

    fun navigateToFragmentList(fragments: List<Fragment>, set: TransitionAnimationSet?)

    fun popBackStackTo(tag: String)

    fun navigateToFragmentWithSet(fragment: Fragment, set: TransitionAnimationSet?)

    fun navigateToFragments(fragments: Array<Fragment>, set: TransitionAnimationSet?) {
        // asList wraps the array without copying it.
        navigateToFragmentList(fragments.asList(), set)
    }

    fun navigateToFragment(fragment: Fragment, addToBackStack: Boolean, animated: Boolean) {
        navigateFragment(fragment, addToBackStack, animated)
    }

    fun navigateToTag(tag: String)
}
