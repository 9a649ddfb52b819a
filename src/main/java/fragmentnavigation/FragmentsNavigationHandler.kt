package fragmentnavigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import java.lang.ref.WeakReference
import ru.telvoro.core.model.TransitionAnimationSet
import ru.telvoro.core.presentation.navigation.FragmentNavigationHandler

/**
 * Fragment navigation of one activity (CoreActivity binds itself here): fragments replace each
 * other in the container the activity names, with an optional back stack entry under their tag.
 */
class FragmentsNavigationHandler : FragmentNavigationHandler {

    /** The bound activity, weakly held so a destroyed activity is not kept alive. */
    var activityRef: WeakReference<FragmentActivity?> = WeakReference(null)

    var fragmentContainerId: () -> Int? = { null }

    var overlayFragmentContainerId: () -> Int? = { null }

    /** Told of every opened fragment; the flag is true when it became the root of the stack. */
    var onFragmentOpened: (Fragment, Boolean) -> Unit = { _, _ -> }

    fun boundActivity(): FragmentActivity? = activityRef.get()

    fun getFragmentManager(): FragmentManager =
        checkNotNull(activityRef.get()) { "FragmentsNavigationHandler is not bound to an activity" }
            .supportFragmentManager

    private fun containerId(): Int =
        checkNotNull(fragmentContainerId()) { "The activity defines no fragment container" }

    private fun FragmentTransaction.animate(animated: Boolean, set: TransitionAnimationSet?) {
        if (set != null) {
            setCustomAnimations(set.enter, set.exit, set.popEnter, set.popExit)
        } else if (animated) {
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        }
    }

    override fun navigateFragment(
        fragment: Fragment,
        addToBackStack: Boolean,
        animated: Boolean,
        set: TransitionAnimationSet?,
        extras: List<Pair<Fragment, Bundle?>>,
        tag: String
    ) {
        val manager = getFragmentManager()
        val isRoot = !addToBackStack && manager.backStackEntryCount == 0
        manager.beginTransaction().apply {
            animate(animated, set)
            replace(containerId(), fragment, tag)
            if (addToBackStack) addToBackStack(tag)
        }.commit()
        onFragmentOpened(fragment, isRoot)
    }

    /** Clears the whole back stack. */
    override fun popBackStack() {
        getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    /**
     * Clears the stack; the first fragment becomes the root and each following one is pushed onto
     * the back stack. An empty list only clears the stack.
     */
    override fun navigateToFragmentList(fragments: List<Fragment>, set: TransitionAnimationSet?) {
        val first = fragments.firstOrNull()
        if (first == null) {
            popBackStack()
            return
        }
        navigateToFragmentWithSet(first, set)
        fragments.drop(1).forEach { fragment ->
            val tag = fragment.javaClass.name
            getFragmentManager().beginTransaction().apply {
                animate(false, set)
                replace(containerId(), fragment, tag)
                addToBackStack(tag)
            }.commit()
            onFragmentOpened(fragment, false)
        }
    }

    /** Pops down to the entry with [tag], which stays on top. */
    override fun popBackStackTo(tag: String) {
        getFragmentManager().popBackStack(tag, 0)
    }

    /** Clears the stack and shows [fragment] as its new root. */
    override fun navigateToFragmentWithSet(fragment: Fragment, set: TransitionAnimationSet?) {
        val manager = getFragmentManager()
        manager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        manager.beginTransaction().apply {
            animate(false, set)
            replace(containerId(), fragment, fragment.javaClass.name)
        }.commit()
        onFragmentOpened(fragment, true)
    }

    /**
     * Closes the fragment with [tag]: its back stack entry and everything above it are popped; a
     * fragment added without an entry is removed.
     */
    override fun navigateToTag(tag: String) {
        val manager = getFragmentManager()
        val inBackStack = (0 until manager.backStackEntryCount).any { manager.getBackStackEntryAt(it).name == tag }
        if (inBackStack) {
            manager.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        } else {
            manager.findFragmentByTag(tag)?.let { manager.beginTransaction().remove(it).commit() }
        }
    }
}
