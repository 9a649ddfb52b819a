/*
 * Backs a view pager with either ready-made fragments or TabData entries whose producers create
 * fragments on demand. Both kinds are stored in one untyped items list.
 */
package broker.tabs

import androidx.fragment.app.Fragment
import app.viewpager.PagerFragmentAdapter
import ru.telvoro.brokerromainscreen.presentation.fragment.IxtaBexFragment
import ru.telvoro.teldedex.presentation.ui.fragment.InsuranceContentFragment

class TabPagerAdapter : PagerFragmentAdapter {

    constructor(fragment: InsuranceContentFragment, data: List<Fragment>) : super(fragment) {
        this.items = data
    }

    /**
     * Uses the fragment's child fragment manager and view lifecycle, so this constructor only
     * works once the fragment's view exists.
     */
    constructor(fragment: IxtaBexFragment, data: List<TabData>) : super(
        fragment.childFragmentManager,
        fragment.viewLifecycleOwner.lifecycle
    ) {
        this.items = data
    }

    internal val items: List<Any>

    override fun getItemCount(): Int {
        return items.size
    }

    override fun createFragment(position: Int): Fragment {
        // A TabData item gets a fresh fragment from its producer on every call. Any other item is
        // cast to Fragment and returned as is, so the same instance is handed out again.
        return when (val item = items[position]) {
            is TabData -> item.producer()
            else -> item as Fragment
        }
    }
}
