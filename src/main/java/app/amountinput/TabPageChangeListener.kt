/*
 * Page-change callback for a ViewPager2 that keeps a ViennaTabs strip's active tab in step with
 * the selected page and can also pass the position to an EventMapper. Both references are weak, so
 * a collected tab strip or listener is skipped silently instead of being kept alive. Scroll and
 * scroll-state events do nothing.
 */
package app.amountinput

import androidx.viewpager2.widget.ViewPager2
import app.screens9.EventMapper
import java.lang.ref.WeakReference
import ru.telvoro.alrazo.widget.ViennaTabs

internal class TabPageChangeListener private constructor(
  private val kind: Int,
  private val tabsRef: WeakReference<ViennaTabs>,
  private val listenerRef: WeakReference<Any?>,
) : ViewPager2.OnPageChangeCallback() {

  constructor(viennaTabs: ViennaTabs, onTabSelected: EventMapper) : this(
    1, WeakReference(viennaTabs), WeakReference(onTabSelected)
  )

  /**
   * This constructor stores a null listener, so page selection only updates the tabs.
   */
  constructor(viennaTabs: ViennaTabs) : this(
    0, WeakReference(viennaTabs), WeakReference(null)
  )

  private fun ignoreScrollStateChanged(state: Int) = Unit

  private fun onPageScrolledStart(positionOffset: Float, positionOffsetPixels: Int, targetPos: Int)
  = Unit

  private fun onPageScrolledEnd(positionOffset: Float, positionOffsetPixels: Int, targetPos: Int)
  = Unit

  private fun ignorePageSelected(position: Int) = Unit

  override fun onPageScrollStateChanged(state: Int) = when {
    kind == 0 -> ignoreScrollStateChanged(state)
    else      -> ignoreScrollStateChanged(state)
  }

  override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) =
    when {
      kind == 0 -> onPageScrolledStart(positionOffset, positionOffsetPixels, position)
      else      -> onPageScrolledStart(positionOffset, positionOffsetPixels, position)
    }

  @Suppress("UNCHECKED_CAST")
  override fun onPageSelected(position: Int) = when {
    kind == 0 -> {
      tabsRef.get()?.setActiveTab(position)
      (listenerRef.get() as Function1<Int, Any?>?)?.invoke(position)
      Unit
    }
    else      -> {
      tabsRef.get()?.setActiveTab(position)
      (listenerRef.get() as Function1<Int, Any?>?)?.invoke(position)
      ignorePageSelected(position)
    }
  }
}
