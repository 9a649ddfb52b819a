/*
 * Keeps a ViennaTabs widget in step with a ViewPager2. Tab labels come from tabNameProvider, one
 * per adapter position, and the active tab follows the pager's current item. The adapter and
 * page-change callback are set from outside this class; unbind removes the registrations and
 * resets this state.
 */
package app.ui.tabs

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import app.amountinput.TabPageChangeListener

import kotlin.math.min

import ru.telvoro.alrazo.widget.ViennaTabs

class ViennaTabsPagerBinder(
    private val viennaTabs: ViennaTabs,
    private val tabNameProvider: (position: Int) -> String,
    private val onTabSelected: (position: Int) -> Unit,
    private val viewPager: ViewPager2,
    private val smoothScroll: () -> Boolean,
) {

    internal var adapter: RecyclerView.Adapter<*>? = null

    private var adapterDataObserver: RecyclerView.AdapterDataObserver? = null

    internal var pageChangeCallback: TabPageChangeListener? = null

    private var isRegistered: Boolean = false

    fun unbind() {
        // The data observer is unregistered only when an adapter is still attached; with no
        // adapter, the observer is left in place.
        adapter?.let { adapter ->
            adapterDataObserver?.let {
                adapter.unregisterAdapterDataObserver(it)
                adapterDataObserver = null
            }
        }
        pageChangeCallback?.let {
            viewPager.unregisterOnPageChangeCallback(it)
        }
        // These are reset even if no callback was registered, so a later bind starts from empty
        // state.
        pageChangeCallback = null
        adapter = null
        isRegistered = false
    }

    fun updateTabs() {
        // Clearing the tabs first means a null adapter leaves no stale tabs behind.
        viennaTabs.setTabs()
        adapter?.let { adapter ->
            val itemCount = adapter.itemCount
            val range = (0 until itemCount)
            viennaTabs.setTabs(*range.map(tabNameProvider).toTypedArray())

            // With zero items, itemCount - 1 would be -1, so the active tab is not set.
            if (itemCount > 0) {
                // The clamp handles a pager that is ahead of a shrunk adapter: currentItem 5 with
                // 3 items selects tab 2.
                viennaTabs.setActiveTab(min(viewPager.currentItem, itemCount - 1))
            }

        }
    }
}
