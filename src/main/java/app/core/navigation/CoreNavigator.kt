/*
 * Serves as a base for navigators that open a requested fragment inside a container fragment class
 * supplied by the subclass, cache wrappers for support menu items and submenus, and push view
 * commands into a shared flow on the main dispatcher. The two constructors set disjoint lateinit
 * fields. The dispatcher-based constructor prepares the navigator, flow and scope used by goBack,
 * openFragment, replaceFragment and sendEvent, while the Context constructor prepares only what
 * the menu wrappers need. Calling a method whose fields the chosen constructor left unset throws
 * UninitializedPropertyAccessException.
 */
package app.core.navigation

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.SubMenu
import androidx.core.internal.view.SupportMenuItem
import androidx.core.internal.view.SupportSubMenu
import androidx.appcompat.view.menu.MenuItemWrapperICS
import androidx.collection.SimpleArrayMap
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.dispatch9.CoroutinesDispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.dalrarel.constants.OpenFragment
import app.dalrarel.constants.ViewCommandBase
import app.activity2.NavigationHelper
import ru.telvoro.core.presentation.navigation.GlobalNavigator

abstract class CoreNavigator {

    private lateinit var context: Context
    private lateinit var menuItemCache: SimpleArrayMap<SupportMenuItem, MenuItem>
    private lateinit var subMenuCache: SimpleArrayMap<SupportSubMenu, SubMenu>
    private lateinit var uiEventFlow: MutableSharedFlow<ViewCommandBase>
    private lateinit var coroutineScope: CoroutineScope
    private lateinit var globalNavigator: GlobalNavigator

    constructor(
        provider: CoroutinesDispatcherProvider,
        globalNavigator: GlobalNavigator
    ) {
        this.globalNavigator = globalNavigator
        this.uiEventFlow = MutableSharedFlow()
        this.coroutineScope = CoroutineScope(provider.mainDispatcher)
    }

    constructor(
        context: Context
    ) {
        this.context = context
    }

    fun goBack() {
        globalNavigator.clearBackStack()
    }

    fun openFragment(firstFragment: Class<out Fragment>, firstFragmentArgs: Bundle = Bundle()) {
        val classLoader = javaClass.classLoader
            ?: throw IllegalArgumentException("Required value was null.")
        // The container class comes from the subclass and is created through its public
        // no-argument constructor; the requested fragment class and its arguments are placed in
        // the container's arguments under fixed keys.
        val containerFragment = FragmentFactory.loadFragmentClass(classLoader, getFragmentClass().name)
            .getConstructor().newInstance() as Fragment
        containerFragment.arguments = bundleOf(
            "FRAGMENT_KEY" to firstFragment,
            "PARAMS_KEY" to firstFragmentArgs,
            "IS_BOTTOM_SHEET" to false
        )

        NavigationHelper.showFragment(
            globalNavigator,
            containerFragment,
            true,
            false
        )
    }

    abstract fun getFragmentClass(): Class<out Fragment>

    fun wrapMenuItem(menuItem: MenuItem): MenuItem {
        return if (menuItem is SupportMenuItem) {
            // The cache is created on first use, so each distinct support item is wrapped once and
            // later calls return the same wrapper object.
            if (!::menuItemCache.isInitialized) menuItemCache = SimpleArrayMap(0)
            menuItemCache.get(menuItem) ?: MenuItemWrapperICS(context, menuItem).also {
                menuItemCache.put(menuItem, it)
            }
        } else {
            // Items that are not support items are returned unchanged and never cached.
            menuItem
        }
    }

    fun wrapSubMenu(subMenu: SubMenu): SubMenu {
        return if (subMenu is SupportSubMenu) {
            if (!::subMenuCache.isInitialized) subMenuCache = SimpleArrayMap(0)
            subMenuCache.get(subMenu) ?: SubMenuWrapper(context, subMenu).also {
                subMenuCache.put(subMenu, it)
            }
        } else {
            subMenu
        }
    }

    fun replaceFragment(fragment: Fragment, comment: String?) {
        // Unlike openFragment, this does not call the global navigator; it goes through the event
        // flow.
        sendEvent(OpenFragment(fragment, comment))
    }

    fun sendEvent(command: ViewCommandBase) {
        // A MutableSharedFlow built with default arguments has no replay or buffer, so emit
        // suspends until the subscribers take the value and drops it when there are none;
        // launching the emit keeps sendEvent from blocking the caller.
        coroutineScope.launch {
            uiEventFlow.emit(command)
        }
    }
}
