/*
 * Resolves the navigation event dispatcher owner for the current composition. A value provided
 * through the composition local is used first; otherwise the code climbs the view hierarchy from
 * the composition's view and returns the first owner found in a view tag. Null is returned when
 * neither source yields one.
 */
package app.navigation7

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.navigationevent.NavigationEventDispatcherOwner
import app.brokerage.CompositionLocals
import app.navigation.event.R
import androidx.core.viewtree.getParentOrViewTreeDisjointParent

/**
 * With null as the default, a composition that provides no owner falls through to the view-tree
 * search below.
 */
val LocalNavigationEventDispatcherOwner: ProvidableCompositionLocal<NavigationEventDispatcherOwner?> = compositionLocalOf {
    null
}

@Composable
fun findNavigationOwner(): NavigationEventDispatcherOwner? {
    val navigationEventDispatcherOwner  = LocalNavigationEventDispatcherOwner.current
    if(navigationEventDispatcherOwner  == null){
        // Walk up the view tree until a view tagged with an owner is found
        var view: View? = CompositionLocals.LocalView.current
        while(view != null){
            val registry  = view.getTag(R.id.view_tree_navigation_event_dispatcher_owner)
            val navigationEventDispatcherOwner1 = if(registry is NavigationEventDispatcherOwner){
                registry
            }else{
                null
            }
            if(navigationEventDispatcherOwner1 == null){
                // Disjoint parents are followed as well, so the search can continue past a view
                // tree that is attached under another view without being its child.
                val parent = view.getParentOrViewTreeDisjointParent()
                // A parent that is not a View ends the walk, and the function then returns null.
                if(parent is View){
                    view = parent
                }else{
                    view = null
                }
            }else{
                return navigationEventDispatcherOwner1
            }
        }
        return null
    }else{
        return navigationEventDispatcherOwner
    }
}
