/*
 * Fills an Android action-mode menu from lazily supplied context menu data and supplies the
 * rectangle for its position. Both a and d go through populateMenu, which clears and rebuilds the
 * menu on each call. The position comes from positionSupplier, and closing goes to menuSession.
 */
package app.compose.lambda4

import android.os.Build
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.compose.foundation.text.contextmenu.internal.TextActionModeCallback
import androidx.compose.ui.geometry.Rect
import textcontext.ContextMenuData
import textcontext.ContextMenuItem
import textcontext.ContextMenuRemoteActionItem
import textcontext.ContextMenuSeparator

/**
 * An implementation of [TextActionModeCallback] that fills a menu from the [ContextMenuData]
 * supplied by [dataSupplier]. Closing is delegated to [menuSession].
 *
 * [populateMenu] returns false if [dataSupplier] returns null.
 */
class ContextMenuActionModeCallback(
    val menuSession: ActionModeSession,
    val dataSupplier: TextContextMenuLazyValue,
    val positionSupplier: TextContextMenuLazyValue,
    val view: View,
) : TextActionModeCallback {
    /**
     * The result of populateMenu is ignored here. When the data supplier returns null the menu is
     * not cleared, so the size check below sees whatever items the menu already held.
     */
    override fun a(menu: Menu): Boolean {
        populateMenu(menu)
        // Whether the menu is "shown" depends only on whether there are items in it.
        return menu.size() > 0
    }

    override fun b() {
        menuSession.close()
    }

    override fun c(): Rect {
        // The supplier's value is cast to Rect, so a null or any other type throws.
        return positionSupplier.invoke() as Rect
    }

    override fun d(menu: Menu): Boolean {
        return populateMenu(menu)
    }

    fun populateMenu(menu: Menu): Boolean {
        val data = dataSupplier.invoke() as ContextMenuData?
            ?: return false

        menu.clear()

        // Items take ascending ids that also serve as their order, while each separator only
        // raises groupId. For example, on API 28+ the sequence item A, separator, item B, remote
        // action gives A group 1 id 1, B group 2 id 2, and the remote action id 3.
        var groupId = 1
        var itemId = 1

        data.components.forEach { component ->
            when (component) {
                is ContextMenuItem -> {
                    val item =
                        menu.add(
                            /* groupId = */ groupId,
                            /* itemId = */ itemId,
                            /* order = */ itemId,
                            /* title = */ component.label
                        )
                    itemId++

                    item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                    item.setOnMenuItemClickListener(MenuItemClickHandler(0, component, this))
                }
                is ContextMenuRemoteActionItem -> {
                    // Below API 28, remote actions are dropped and itemId is not advanced, so the
                    // ids of later items stay consecutive.
                    if (Build.VERSION.SDK_INT >= 28) {
                        CredentialsChanger.addRemoteAction(
                            menu,
                            itemId,
                            view.context,
                            component.textClassification,
                            component.onClick
                        )
                        itemId++
                    }
                }
                is ContextMenuSeparator -> groupId++
            }
        }

        return true
    }
}
