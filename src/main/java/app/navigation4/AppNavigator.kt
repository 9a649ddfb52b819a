/*
 * Implements app navigation for one Nav3Activity. Activity, message, fragment, bottom-fragment and
 * dialog calls are delegated to helper objects, which the secondary constructor creates and the
 * init block attaches to the activity. Nav3 route changes are handled here on backStack, an
 * insertion-ordered map from graph key to route list. The graph inserted last is the current one,
 * and every route method edits only its list. navigateToGraph must run first, because reading
 * currentStack on an empty map throws.
 */
package app.navigation4

import androidx.navigation3.runtime.NavKey
import app.navigation21.ActivityNavigator
import app.navigation21.BottomFragmentNavigator
import app.navigation9.ViewMessagesHandler
import app.ui5.SharedHolder
import dialogs.DialogNavigator
import java.lang.ref.WeakReference
import kotlin.reflect.KClass
import ru.telvoro.core.presentation.navigation.ActivityHolder
import ru.telvoro.core.presentation.navigation.ActivityNavigationHandler
import ru.telvoro.core.presentation.navigation.BottomFragmentsNavigationHandler
import ru.telvoro.core.presentation.navigation.FragmentNavigationHandler
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.presentation.navigation.v3.Nav3NavigationHandler
import ru.telvoro.core.presentation.navigation.v3.NavGraphKey
import ru.telvoro.core.view.MessagesHandler
import ru.telvoro.core.view.Nav3Activity
import ru.telvoro.core.view.dialog.DialogsNavigationHandler

class AppNavigator private constructor(
    private val _activity: Nav3Activity,
    private val activityNavigationHandler: ActivityNavigator,
    private val messagesHandler: ViewMessagesHandler,
    private val bottomFragmentsNavigationHandler: BottomFragmentNavigator,
    private val fragmentNavigationHandler: SharedHolder,
    private val dialogsNavigationHandler: DialogNavigator,
) : NavigationHandler, ActivityNavigationHandler by activityNavigationHandler,
    ActivityHolder by activityNavigationHandler,
    MessagesHandler by messagesHandler,
    FragmentNavigationHandler by fragmentNavigationHandler,
    DialogsNavigationHandler by dialogsNavigationHandler,
    BottomFragmentsNavigationHandler by bottomFragmentsNavigationHandler,
    Nav3NavigationHandler {

    constructor(_activity: Nav3Activity) : this(
        _activity,
        ActivityNavigator(),
        ViewMessagesHandler(),
        BottomFragmentNavigator(),
        SharedHolder(17),
        DialogNavigator(),
    )

    /**
     * Runs before backStack is initialized, since initializers run in declaration order, so this
     * block must not touch backStack.
     */
    init {
        activityNavigationHandler.attach(_activity)
        // The fragment helper gets weak references, so it does not keep the activity or its
        // navigator reachable by itself.
        fragmentNavigationHandler.activityRef = WeakReference(_activity)
        fragmentNavigationHandler.activityNavigatorRef = WeakReference(activityNavigationHandler)
        messagesHandler.attach(_activity, BottomFragmentsCallback(bottomFragmentsNavigationHandler, 0), null)
        bottomFragmentsNavigationHandler.attach(_activity)
        dialogsNavigationHandler.attach(_activity)
    }

    /**
     * LinkedHashMap keeps insertion order, so the last value is the most recently added graph.
     */
    val backStack = LinkedHashMap<NavGraphKey, MutableList<NavKey>>()

    val currentStack: MutableList<NavKey>
        get() {
            // Throws IllegalStateException when no graph has been added yet.
            return backStack.values.lastOrNull() ?: error("BackStack is empty")
        }

    override fun navigateTo(route: NavKey) {
        currentStack.clear()
        currentStack.add(route)
    }

    override fun replaceWith(route: NavKey, inclusive: Boolean) {
        // Inclusive drops every entry of the route's class first: [A, B1, C, B2] with B3 becomes
        // [A, C, B3]; without inclusive it becomes [A, B1, C, B2, B3].
        if (inclusive) currentStack.removeAll { it::class == route::class }
        currentStack.add(route)
    }

    override fun popAndNavigate(route: NavKey, inclusive: Boolean) {
        // The top is dropped first, and on an empty stack this does nothing before the same class
        // filter and append.
        currentStack.removeLastOrNull()
        if (inclusive) currentStack.removeAll { it::class == route::class }
        currentStack.add(route)
    }

    override fun popUpTo(type: KClass<*>) {
        // The last instance of the type and everything below it stay: [A, B, C, D] with B's class
        // leaves [A, B]. Throws when no entry matches.
        val idx = currentStack.indexOfLast { type.isInstance(it) }.takeIf { it >= 0 }
            ?: error("NavKey of type $type not found in backStack")
        while (currentStack.lastIndex > idx) {
            currentStack.removeLastOrNull()
        }
    }

    override fun navigateToRoot(route: NavKey) {
        // Matching uses equals, so an equal but distinct key counts, and the loop ends at the
        // topmost equal entry.
        check(currentStack.contains(route))
        while (currentStack.last() != route) {
            currentStack.removeLastOrNull()
        }
    }

    override fun navigateUp() {
        // first() throws NoSuchElementException when the current stack is empty.
        val rootKey = currentStack.first()
        currentStack.clear()
        currentStack.add(rootKey)
    }


    /**
     * Handles a completed back step: it finishes the activity on the last route of the last graph,
     * leaves the graph when only one route remains, and otherwise pops one route.
     */
    override fun onNavigationDone() {
        if (backStack.size == 1 && currentStack.size == 1) {
            _activity.finish()
        } else if (currentStack.size == 1) {
            // пройти выше
            val key = backStack.keys.lastOrNull() ?: error("BackStack is empty")
            // After the key is removed, currentStack resolves to the graph beneath, so the next
            // line pops that graph's top entry.
            backStack.remove(key)
            currentStack.removeLastOrNull()
        } else {
            // просто последний вытащить
            currentStack.removeLastOrNull()
        }
    }

    /**
     * A new key is added last and becomes current, while an existing key gets the new list but
     * keeps its place in the map order.
     */
    override fun navigateToGraph(key: NavGraphKey, stack: List<NavKey>) {
        // The stack is kept as given, so later navigation mutates it in place.
        backStack[key] = stack as MutableList<NavKey>
    }
}
