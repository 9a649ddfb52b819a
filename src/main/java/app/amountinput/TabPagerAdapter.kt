/*
 * Feeds a ViewPager2 with fragments drawn from an untyped tab list. tabKind picks which TabData
 * class each entry is cast to and how its fragment is produced: some kinds invoke a factory lambda
 * and cast its result, while others read a fragment or producer field. The secondary constructors
 * fix the kind from the host fragment's type and use its child fragment manager and lifecycle.
 */
package app.amountinput

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.sylefen.presentation.ui.fragment.SyleFenContentFragment
import ru.telvoro.sybeza.presentation.ui.fragment.MortgageDateSelectionFragment

class TabPagerAdapter(
    host: FragmentManager,
    lifecycle: Lifecycle,
    private val tabs: ArrayList<Any>,
    private val tabKind: Int
) : FragmentStateAdapter(host, lifecycle) {

    /**
     * Hosts of these three fragment types get kinds 3, 4 and 5; any other kind comes only through
     * the primary constructor.
     */
    constructor(fragment: CoreMvvmFragment<*, *, *>, data: ArrayList<Any>) : this(fragment.childFragmentManager, fragment.lifecycle, data, 3)

    constructor(fragment: MortgageDateSelectionFragment, data: ArrayList<Any>) : this(fragment.childFragmentManager, fragment.lifecycle, data, 4)

    constructor(fragment: SyleFenContentFragment, data: ArrayList<Any>) : this(fragment.childFragmentManager, fragment.lifecycle, data, 5)

    /**
     * Every branch returns tabs.size, so the count does not depend on tabKind.
     */
    override fun getItemCount(): Int {
        return when(tabKind) {
            0 -> {
                tabs.size
            }
            1 -> {
                tabs.size
            }
            2 -> {
                tabs.size
            }
            3-> {
                tabs.size
            }
            4 -> {
                tabs.size
            }
            5 -> {
                tabs.size
            }
            else -> tabs.size
        }
    }

    /**
     * Each entry must be the TabData class its kind expects, or the cast throws
     * ClassCastException. For example, kind 4 reads app.sybeza.dateselection.TabData.fragment
     * directly without invoking anything.
     */
    override fun createFragment(position: Int): Fragment {
        return when(tabKind) {
            0 -> {
                (tabs[position] as TabData).fragmentFactory.invoke() as Fragment
            }
            1 -> {
                (tabs[position] as eldadex.tabs.TabData).fragmentFactory.invoke() as Fragment
            }
            2 -> {
                (tabs[position] as dalrarel.items.TabData).fragmentFactory.invoke() as Fragment
            }
            3 -> {
                val index = position
                (tabs[index] as app.paf.adapters.TabData).fragment
            }
            4 -> {
                (tabs[position] as app.sybeza.dateselection.TabData).fragment
            }
            5 -> {
                (tabs[position] as lanritia.TabData).producer
            }
            else -> (tabs[position] as garrono.TabData).fragmentFactory.invoke() as Fragment
        }
    }
}
