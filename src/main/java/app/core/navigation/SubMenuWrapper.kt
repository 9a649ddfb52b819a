/*
 * Adapts a support-library sub menu to the framework SubMenu interface. Every header and icon
 * setter returns this wrapper, not the wrapped menu's own return value, so chained calls keep
 * working on the framework type. getItem wraps support items again so callers never receive the
 * support type.
 */
package app.core.navigation

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.MenuItem
import android.view.SubMenu
import android.view.View
import androidx.appcompat.view.menu.MenuItemWrapperICS
import androidx.appcompat.view.menu.MenuWrapperICS
import androidx.core.internal.view.SupportMenuItem
import androidx.core.internal.view.SupportSubMenu

/**
 * Shows a [SupportSubMenu] as a framework [SubMenu]: the menu calls go through [MenuWrapperICS],
 * the header calls straight to the wrapped sub menu.
 */
class SubMenuWrapper(
    context: Context,
    private val subMenu: SupportSubMenu
) : MenuWrapperICS(context, subMenu), SubMenu {

    /**
     * Kept as a field because the constructor parameter is not visible in member functions, and
     * getItem needs it to build item wrappers.
     */
    private val context = context

    override fun setHeaderTitle(titleRes: Int): SubMenu {
        subMenu.setHeaderTitle(titleRes)
        return this
    }

    override fun setHeaderTitle(title: CharSequence?): SubMenu {
        subMenu.setHeaderTitle(title)
        return this
    }

    override fun setHeaderIcon(iconRes: Int): SubMenu {
        subMenu.setHeaderIcon(iconRes)
        return this
    }

    override fun setHeaderIcon(icon: Drawable?): SubMenu {
        subMenu.setHeaderIcon(icon)
        return this
    }

    override fun setHeaderView(view: View?): SubMenu {
        subMenu.setHeaderView(view)
        return this
    }

    override fun clearHeader() {
        subMenu.clearHeader()
    }

    override fun setIcon(iconRes: Int): SubMenu {
        subMenu.setIcon(iconRes)
        return this
    }

    override fun setIcon(icon: Drawable?): SubMenu {
        subMenu.setIcon(icon)
        return this
    }

    /**
     * A new MenuItemWrapperICS is built on each call; an item that is not a SupportMenuItem is
     * returned unwrapped.
     */
    override fun getItem(): MenuItem {
        val item = subMenu.item
        return if (item is SupportMenuItem) MenuItemWrapperICS(context, item) else item
    }
}
