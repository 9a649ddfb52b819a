/*
 * Shows a horizontally scrolling bar chart: a RecyclerView fed by ChartBarAdapter, with a skeleton
 * layout stacked on top and kept invisible. setChartBarItems turns raw values into percentages of
 * the largest value and converts each percentage into a pixel height. It then stores the resulting
 * ChartBarItemUi list, rebinds everything and scrolls to the last bar. The adapter and the touch
 * listener both receive this view, which lets them reach the shared state kept here: the items,
 * selectedIndex, the running animatorSet and the click listener. Column colors come from the style
 * attributes resolved in init.
 */
package ru.telvoro.alrazo.widget.chart

import android.animation.AnimatorSet
import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StyleRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.resources8.StyleAttributes
import app.resources8.ViennaDimenIds
import app.resources8.ViennaLayoutIds
import app.resources8.ViennaStyles
import chart.bar.ChartBarAdapter
import chart.bar.ChartBarItem
import chart.bar.ChartBarItemUi
import chart.bar.ChartBarTouchListener

class ViennaChartBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = ViennaStyles.ViennaCharBarPrimary,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val columnColor: Int
    private val columnSelectedColor: Int
    val adapter = ChartBarAdapter(this)
    internal val recyclerView: RecyclerView
    private val skeletonView: View

    var selectedIndex = RecyclerView.NO_POSITION
        internal set

    internal var animatorSet: AnimatorSet? = null
    internal var onItemClickListener: ((position: Int, itemView: View) -> Unit)? = null

    var chartBarItems = listOf<ChartBarItemUi>()
        private set

    init {
        // Инит скелетона
        val skeletonLayout = LayoutInflater.from(context).inflate(ViennaLayoutIds.vienna_chart_bar_skeleton, null)
        // The layout is inflated without a parent, so its layout params have to be set by hand.
        // Its height is a fixed dimension rather than the parent's height.
        skeletonLayout.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, skeletonLayout.resources.getDimensionPixelSize(ViennaDimenIds.chartBarComponentHeight))
        skeletonLayout.visibility = View.INVISIBLE
        skeletonView = skeletonLayout

        // Инит recycler
        recyclerView = RecyclerView(context).apply {
            layoutManager = (LinearLayoutManager(context)).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            clipToPadding = false
            // Only the left padding is replaced. With clipToPadding off, bars scroll through the
            // padded area instead of being cut off at it.
            setPadding(resources.getDimensionPixelSize(ViennaDimenIds.chartBarItemPadding), paddingTop, paddingRight, paddingBottom)
            adapter = this@ViennaChartBar.adapter
            this.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            addOnItemTouchListener(ChartBarTouchListener(this@ViennaChartBar))
            (this.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }

        addView(recyclerView)
        // Added after the list, so the skeleton draws above it once it is made visible.
        addView(skeletonView)

        // Тянем стили
        val typedArray = context.obtainStyledAttributes(attrs, StyleAttributes.ViennaCharBar, defStyleAttr, defStyleRes)
        columnColor = typedArray.getColor(StyleAttributes.ViennaCharBar_columnColor, 0)
        columnSelectedColor = typedArray.getColor(StyleAttributes.ViennaCharBar_columnSelectedColor, 0)
        typedArray.recycle()
    }

    override fun onDetachedFromWindow() {
        // Если в данный момент идет анимация, то ее закончить
        animatorSet?.end()
        super.onDetachedFromWindow()
    }

    /**
     * Загрузка и отображение данных, нормализация
     */
    fun setChartBarItems(list: List<ChartBarItem>) {
        // Cleared first because an index from the old list may not exist in the new one.
        selectedIndex = RecyclerView.NO_POSITION

        // An empty list makes maxOf throw NoSuchElementException, so callers must pass at least
        // one item.
        val maxValue = list.maxOf { chartBar -> chartBar.value }

        val densityFactor = 1.36
        // 4 dp converted to pixels, for example 8 px at density 2.0. Zero bars use this height,
        // and every other bar has it added on top.
        val baseMargin = (4 * Resources.getSystem().displayMetrics.density).toInt()

        this.chartBarItems = list.map { chartBar ->

            // Нормализуем значение на основе макс. значения
            val percent = if (maxValue <= 0) 0 else (chartBar.value.toLong() * 100 / maxValue).toInt()

            // Рассчитываем высоту столбца
            val margin = percent.coerceIn(0, 100).let {
                // Для значения 0 применяем дефолтное значение
                if (it == 0) baseMargin
                // Рассчитываем высоту, домножая значение на коэф.
                else {
                    // After coerceIn and the zero check, this always holds. At density 2.0, a
                    // percent of 25 gives (int)(25 * 2.0 * 1.36) + 8 = 68 + 8 = 76 px, and a
                    // percent of 100 gives 272 + 8 = 280 px.
                    require(it in 1..100) { "number $it must be in range 0..100" }
                    (it * Resources.getSystem().displayMetrics.density * densityFactor).toInt() + baseMargin
                }
            }

            ChartBarItemUi(chartBar.value, margin, chartBar.bottomText, chartBar.topText, chartBar.color, chartBar.selectedColor)
        }
        adapter.notifyDataSetChanged()
        // Scrolls so that the last bar is in view.
        recyclerView.scrollToPosition(chartBarItems.lastIndex)
    }

    fun setOnItemClickListener(listener: (position: Int, itemView: View) -> Unit) {
        onItemClickListener = listener
    }
}
