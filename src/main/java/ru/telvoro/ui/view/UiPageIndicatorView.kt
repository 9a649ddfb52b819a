/*
 * Draws a row of dot indicators for a pager and highlights the dot that matches the active page.
 * Attributes read once in init fix the icons, tints, spacing and banner mode. Setting pageCount
 * rebuilds the dots, and setActivePage then restyles them. In banner mode at most four dots stand
 * for any number of pages. There, setActivePage compares the new page with the previous one to
 * pick a dot, and setIndicatorSizes then shrinks the edge dots.
 */
package ru.telvoro.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.children
import ru.telvoro.uiext.dimenToPx
import ru.telvoro.uiext.dpToPxInt
import app.resource.ids.DrawableIds
import app.resource.ids.StyleableIds
import androidx.core.content.res.getColorOrThrow

/**
 * Индикатор текущей страницы для слайдеров (старый дизайн)
 */
@Deprecated(message = "Используем дизайн-систему")
class UiPageIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val iconSize = DEFAULT_ICON_SIZE
    /**
     * Page passed to the previous setActivePage call, used to tell the scroll direction and,
     * outside banner mode, to find the dot to switch off.
     */
    private var currentPage = 0
    /**
     * Child index of the highlighted dot, null until setActivePage runs or the edit-mode preview
     * sets it.
     */
    private var selectedIndex: Int? = null
    /**
     * Evaluated on first read and kept afterwards, so it holds the child count at that moment.
     */
    private val lastIndexLazy = lazy { childCount - 1 }
    private val lastIndex get() = lastIndexLazy.value

    @DrawableRes
    private val activeIcon: Int

    @ColorInt
    private val activeIconTint: Int?
    private val forBanners: Boolean

    @DrawableRes
    private val inactiveIcon: Int

    @ColorInt
    private val inactiveIconTint: Int?
    private val spaceBetweenIcons: Int

    var pageCount = 0
        set(value) {
            if (field == value) return
            // Banner mode caps the dots at four once there are more than three pages, so 10 pages
            // give 4 dots while 3 pages give 3.
            val indicatorsCount = if (forBanners && value > 3) 4 else value
            removeAllViews()
            addIndicators(indicatorsCount)
            field = value
        }

    init {
        gravity = Gravity.CENTER
        orientation = HORIZONTAL

        context.obtainStyledAttributes(attrs, StyleableIds.UiPageIndicatorView, defStyleAttr, defStyleRes).apply {
            activeIcon = getResourceId(StyleableIds.UiPageIndicatorView_activePageIcon, DEFAULT_ACTIVE_ICON)

            forBanners = getBoolean(StyleableIds.UiPageIndicatorView_forBanners, false)

            // Null means no color filter is applied to active dots, so the drawable keeps its own
            // colors.
            activeIconTint = if (hasValue(StyleableIds.UiPageIndicatorView_activePageIconTint)) {
                val attributeId = StyleableIds.UiPageIndicatorView_activePageIconTint
                getColorOrThrow(attributeId)
            } else {
                null
            }
            inactiveIcon = getResourceId(StyleableIds.UiPageIndicatorView_inactivePageIcon, DEFAULT_INACTIVE_ICON)

            inactiveIconTint = if (hasValue(StyleableIds.UiPageIndicatorView_inactivePageIconTint)) {
                val attributeId = StyleableIds.UiPageIndicatorView_inactivePageIconTint
                getColorOrThrow(attributeId)
            } else {
                null
            }
            spaceBetweenIcons = getDimensionPixelOffset(
                StyleableIds.UiPageIndicatorView_spaceBetweenIcons,
                context.dimenToPx(8)
            )
            recycle()
        }

        // The layout preview shows three dots with the middle one marked as selected.
        if (isInEditMode) {
            addIndicators(3)
            selectedIndex = 1
        }
    }

    fun setActivePage(index: Int) {
        if (forBanners) {
            // Every dot is cleared first because the highlighted dot can move to any position.
            children.forEach { view ->
                (view as? ImageView)?.apply {
                    setImageResource(inactiveIcon)
                    inactiveIconTint?.let(::setColorFilter)
                }
            }
            // Inner pages are shown on one of the two middle indicators, depending on the scroll direction
            if (index in 1 until pageCount - 1) {
                // With 10 pages, going forward 0→1 lights dot 1, and each step from 1→2 up to 7→8
                // lights dot 2, while page 9 lights dot 3. Going back, 9→8 keeps dot 2, each step
                // from 8→7 down to 2→1 lights dot 1, and page 0 lights dot 0.
                val activeIndex = if (currentPage > index) {
                    if (index == pageCount - 2) 2 else 1
                } else {
                    if (index != 1) 2 else 1
                }
                selectedIndex = activeIndex
                (getChildAt(activeIndex) as? ImageView)?.applyActiveStyle()
            } else {
                if (index == pageCount - 1) {
                    selectedIndex = lastIndex
                    (getChildAt(lastIndex) as? ImageView)?.applyActiveStyle()
                } else {
                    selectedIndex = index
                    (getChildAt(index) as? ImageView)?.applyActiveStyle()
                }
            }
            setIndicatorSizes(index)
        } else {
            selectedIndex = index
            (getChildAt(currentPage) as? ImageView)?.apply {
                setImageResource(inactiveIcon)
                inactiveIconTint?.let(::setColorFilter)
            }
            (getChildAt(index) as? ImageView)?.applyActiveStyle()
        }
        currentPage = index
    }

    private fun setIndicatorSizes(index: Int) {
        // The when checks selectedIndex first, so the highlighted dot keeps full size even at an
        // edge.
        children.forEachIndexed { indexAdapter, view ->
            when (indexAdapter) {
                requireNotNull(selectedIndex) -> view.resizeIndicator(needResize = false)
                // With more than four pages, the first dot is halved except on page 1, and the
                // last dot is halved except on page pageCount - 2. For example, 10 pages at page 5
                // give half-size dots 0 and 3 and full-size dots 1 and 2.
                0 -> view.resizeIndicator(needResize = pageCount > 4 && index != 1)
                lastIndex -> view.resizeIndicator(needResize = pageCount > 4 && index != pageCount - 2)
                else -> view.resizeIndicator(needResize = false)
            }
            view.requestLayout()
        }
    }

    private fun ImageView.applyActiveStyle() {
        setImageResource(activeIcon)
        activeIconTint?.let(::setColorFilter)
    }

    private fun addIndicators(indicatorsCount: Int) {
        // This replaces the CENTER gravity set in init each time the dots are rebuilt.
        gravity = Gravity.CENTER_VERTICAL
        for (index in 0 until indicatorsCount) {
            val indicator = AppCompatImageView(context).apply {
                setImageResource(inactiveIcon)
                inactiveIconTint?.let(::setColorFilter)
            }
            val indicatorLayoutParams = LayoutParams(iconSize, iconSize).apply {
                // The last dot gets no end margin, so spacing only falls between dots.
                marginEnd = if (index != indicatorsCount - 1) spaceBetweenIcons else 0
            }
            addView(indicator, indicatorLayoutParams)
        }
    }

    private fun View.resizeIndicator(needResize: Boolean) {
        // Halving uses integer division, so an odd pixel size rounds down.
        val size = if (needResize) iconSize / 2 else iconSize
        layoutParams = layoutParams.apply {
            width = size
            height = size
        }
    }

    companion object {

        /**
         * Computed once when the companion object is initialized, and no attribute overrides it,
         * so every instance uses this size.
         */
        private val DEFAULT_ICON_SIZE = 4.dpToPxInt()

        @DrawableRes
        private val DEFAULT_ACTIVE_ICON = DrawableIds.ui_ic_page_indicator_active

        @DrawableRes
        private val DEFAULT_INACTIVE_ICON = DrawableIds.ui_ic_page_indicator_inactive
    }
}
