/*
 * Keeps a tab strip in step with a ViewPager2's adapter: updateTabs rebuilds tab names from the
 * adapter's item count and restores the selection, and detach drops the adapter observer, the page
 * callback and the adapter reference.
 */
package app.amountinput

import androidx.paging.k2_2
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.coroutines5.FeatureLambdaDispatcher
import app.navigation.routes4.LazyValueProvider
import kotlin.math.min
import ru.telvoro.alrazo.widget.ViennaTabs

/**
 * Класс, связывающий пейджер со вкладками.
 */
internal class TabsBinder(
    private val tabs: ViennaTabs,
    private val tabNameProvider: FeatureLambdaDispatcher,
    internal val viewPager: ViewPager2,
    private val smoothScroll: LazyValueProvider,
) {

    internal var attached = false
    private var pageCallback: TabPageChangeListener? = null
    internal var adapter: RecyclerView.Adapter<*>? = null
    private var adapterObserver: k2_2? = null

    fun detach() {
        // Отписка от слушателей
        adapter?.let { adapter ->
            adapterObserver?.also { adapter.unregisterAdapterDataObserver(it) }
            adapterObserver = null
        }

        pageCallback?.let { viewPager.e(it) }
        pageCallback = null

        adapter = null
        attached = false
    }

    fun updateTabs() {

        // Runs before the adapter check, so it happens even when no adapter is set.
        tabs.setTabs()
        adapter?.let { adapter ->

            val tabCount = adapter.itemCount

            // Берём имена табов
            val tabNames: List<String> = (0 until tabCount).map {
                tabNameProvider.invoke(it)
            }

            // Устанавливаем имена
            tabs.setTabs(*tabNames.toTypedArray())

            // Выбираем текущий таб, не выходя за последний
            if (tabCount > 0) {
                // Clamps to the last tab: currentItem 5 with 3 tabs selects index 2; with no tabs
                // nothing is selected.
                val newPos = min(viewPager.currentItem, tabCount - 1)
                tabs.setActiveTab(newPos)
            }
        }
    }
}
