/*
 * Holds page data and caches page views by position; destroying a page detaches its view from the
 * ViewPager and drops that position's cache entry.
 */
package app.pager

import android.view.View
import androidx.viewpager.widget.ViewPager
import app.ui.pager.ObservablePagerAdapter

class ViewPagerAdapter(@JvmField val data: ArrayList<Any>) : ObservablePagerAdapter() {

    /** View 缓存 */
    @JvmField
    val viewCache = LinkedHashMap<Int, Any>()
    @JvmField
    var position = 0
    @JvmField
    var pageWidth = 0f

    override fun destroyPage(container: ViewPager, position: Int, obj: Any) {
        container.removeView(obj as View);
        // Dropping the entry stops the cache holding on to the detached view.
        viewCache.remove(position)
    }
}
