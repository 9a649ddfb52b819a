package ru.telvoro.alrazo.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import androidx.annotation.StyleRes
import androidx.core.view.children
import app.animation.values.TabView
import app.resources8.StyleAttributes
import app.resources8.ViennaDimenIds
import app.resources8.ViennaStyles

/**
 * Tabs view.
 * Use [.setTabs] for set tabs.
 *
 * To get callback call [.setOnTabSelectedListener].
 */
@Deprecated(
    message = "Use compose implementation ru.telvoro.alrazo.compose.widget.tabs.ViennaTabs instead"
)
/**
 * Horizontal scroll view holding one LinearLayout with one TabView per title. At most one tab is
 * expected to be checked.
 */
class ViennaTabs @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = ViennaStyles.ViennaTabsPrimaryM
) : ViennaSpringHorizontalScrollView(context, attrs, defStyleAttr) {

    /**
     * Tabs inner scrollable horizontal linear layout.
     */
    val tabsContainer: LinearLayout

    /**
     * Tab item spacing.
     */
    internal var itemSpacing = 0

    /**
     * Tabs container first and last child horizontal offset from screen.
     */
    private val screenEdgeOffset: Int

    /**
     * Text color for inactive elements
     */
    internal var textColor: Int = Color.TRANSPARENT

    /**
     * Text color for active (checked) elements
     */
    internal var checkedTextColor: Int = Color.TRANSPARENT

    /**
     * Text color for disabled elements.
     */
    internal var disabledTextColor = Color.TRANSPARENT

    /**
     * Tab content text style.
     */
    @StyleRes internal var textStyleResId: Int = -1

    /**
     * Tab titles: used for restoring tabs on style changed.
     */
    private var tabTitles: Array<out String>? = null

    /**
     * On tab select callback. The Int in callback is index of selected tab.
     */
    private var onTabSelectedCallback: ((Int) -> Unit)? = null

    init {
        this@ViennaTabs.tabsContainer = LinearLayout(context)
        this@ViennaTabs.tabsContainer.orientation = LinearLayout.HORIZONTAL

        // With clipping off, tabs may draw outside their bounds and into the container padding.
        this@ViennaTabs.tabsContainer.clipToPadding = false
        this@ViennaTabs.tabsContainer.clipChildren = false

        // Must be read before applyAttributes, which uses it for the container padding.
        this.screenEdgeOffset =
            resources.getDimensionPixelSize(ViennaDimenIds.vienna_screen_edge_offset)

        this@ViennaTabs.clipChildren = false
        this@ViennaTabs.clipToPadding = false
        // Turns off the overscroll effect.
        this@ViennaTabs.overScrollMode = OVER_SCROLL_NEVER

        // apply attributes
        val a = context.obtainStyledAttributes(
            attrs, StyleAttributes.ViennaTabs, defStyleAttr, defStyleRes
        )

        applyAttributes(a)

        a.recycle()

        // add a tabs container
        this@ViennaTabs.addView(this@ViennaTabs.tabsContainer)
    }

    /**
     * Get current active tab index.
     *
     * @return current active tab index
     */
    private fun getActiveTabIndex()
        = tabsContainer.children.indexOfFirst { (it as TabView).isChecked }

    /**
     * Get current active tab index.
     *
     * @return current active tab index
     */
    private fun getCurrentActiveTabIndex() = tabsContainer.children.indexOfFirst {
        (it as Checkable).isChecked
    }

    /**
     * Apply ViennaTabs style attributes.
     *
     * @param a TypedArray
     */
    private fun applyAttributes(a: TypedArray) {
        // paddings
        val tabsVerticalPadding
            = a.getDimensionPixelSize(StyleAttributes.ViennaTabs_tabsPaddingTopBottom, 0)

        // Only the vertical padding comes from the style. The horizontal padding is always
        // screenEdgeOffset, so the first and last tabs line up with the screen edges.
        tabsContainer.setPadding(
            screenEdgeOffset, tabsVerticalPadding, screenEdgeOffset, tabsVerticalPadding
        )

        // spacing
        itemSpacing = a.getDimensionPixelSize(StyleAttributes.ViennaTabs_tabsItemSpacing, 0)

        // text style
        textStyleResId = a.getResourceId(StyleAttributes.ViennaTabs_tabsTextStyle, -1)

        // text colors
        this.textColor = a.getColor(
            StyleAttributes.ViennaTabs_tabsTextColor, 0
        )

        // Color attributes missing from the style fall back to 0 (transparent).
        this.checkedTextColor = a.getColor(
            StyleAttributes.ViennaTabs_tabsCheckedTextColor, 0
        )

        this.checkedTextColor = a.getColor(
            StyleAttributes.ViennaTabs_tabsCheckedTextColor, 0
        )

        this.disabledTextColor = a.getColor(
            StyleAttributes.ViennaTabs_tabsDisableTextColor, 0
        )
    }

    /**
     * Uncheck all tabs.
     */
    private fun uncheckAllTabs() = tabsContainer.children.forEach {
        (it as Checkable).isChecked = false
    }

    /**
     * Implement this method to restore the view's state.
     *
     * @param state The frozen state that had previously been returned by [.onSaveInstanceState].
     */
    override fun onRestoreInstanceState(parcelable: Parcelable?) {
        // Only a Bundle produced by onSaveInstanceState is unwrapped. Any other Parcelable goes to
        // super unchanged.
        var state = parcelable

        if (state is Bundle) {
            // Falls back to tab 0 when the key is absent. A saved -1 (no active tab) makes
            // setActiveTab a no-op.
            val index = state.getInt(BUNDLE_ACTIVE_TAB_INDEX, 0)
            // This does not invoke onTabSelectedCallback. If tabs are not set yet, the index is
            // out of range and nothing happens.
            setActiveTab(index)
            // The super state is keyed by the view id, so the id must be the same at save and
            // restore.
            state = state.getParcelable(id.toString())
        }

        super.onRestoreInstanceState(state)
    }

    /**
     * Saves the scroll view state together with the active tab index.
     *
     * @return Returns a Parcelable object containing the view's current dynamic state.
     * @see .onRestoreInstanceState
     */
    override fun onSaveInstanceState(): Parcelable? {
        val bundle = Bundle()
        bundle.putParcelable(id.toString(), super.onSaveInstanceState())

        // Stores -1 when no tab is checked.
        bundle.putInt(BUNDLE_ACTIVE_TAB_INDEX, getActiveTabIndex())

        return bundle
    }

    /**
     * Notify the callback about the currently active tab.
     */
    private fun notifyTabSelected() {
        // The index is read after the click has updated the checked states, so it reflects the
        // result of the click.
        onTabSelectedCallback?.invoke(getActiveTabIndex())
    }

    /**
     * Make tab active.
     *
     * @param index tab index
     * @param animated animating scrolling transition
     *
     * @see .getActiveTabIndex
     */
    fun setActiveTab(index: Int, animated: Boolean = true) {
        // A negative or out-of-range index gives null and makes the call a no-op.
        val view = tabsContainer.children.toList().getOrNull(index)

        if (view is TabView) {
            // disable all other tabs
            if (getCurrentActiveTabIndex() != index) {
                // Skipped when the target is already active, so that tab is not unchecked and
                // re-checked.
                uncheckAllTabs()
            }

            // enable selected tab
            view.isChecked = true

            // scroll to child
            scrollToChild(index, animated)
        }
    }

    /**
     * Set callback for ViennaTabs.
     * The Int in callback is index of selected tab.
     *
     * @see .getActiveTabIndex
     */
    fun setOnTabSelectedListener(callback: (Int) -> Unit) {
        // Replaces any previous callback; only one is kept.
        onTabSelectedCallback = callback
    }

    /**
     * Change current style.
     * This is used to override styles at runtime.
     *
     * @param style The style.
     */
    fun setStyle(@StyleRes style: Int) {
        // retrieve active tab index
        val index = getActiveTabIndex()

        // retrieve attributes
        val a = context.obtainStyledAttributes(style, StyleAttributes.ViennaTabs)

        // apply attributes
        applyAttributes(a)

        // recycle attributes
        a.recycle()

        // re-create tabs with new style if necessary
        tabTitles?.let { setTabs(*it) }

        // set previously active tab
        setActiveTab(index)

        // request layout
        requestLayout()
    }

    companion object {

        /**
         * Key for active tab index in saving and restore instance state.
         *
         * @see .onSaveInstanceState
         * @see .onRestoreInstanceState
         */
        private const val BUNDLE_ACTIVE_TAB_INDEX = "BUNDLE_ACTIVE_TAB_INDEX"

        /**
         * Toggles the clicked tab, unchecking the others if another tab is active,
         * and scrolls to it.
         */
        private fun onTabClick(
            tabs: ViennaTabs,
            index: Int,
            view: View,
        ) {
            with(tabs) {
                val tab = view as TabView

                // If the clicked tab is already active, the others are left alone and only its own
                // state is toggled.
                if (getCurrentActiveTabIndex() != index) {
                    uncheckAllTabs()
                }

                tab.toggle()

                scrollToChild(tab.index)
            }
        }

    }

    /**
     * Create tabs.
     *
     * @param tabTitles tab titles
     */
    fun setTabs(vararg tabTitles: String) {
        // removeAllViews also drops the old click listeners. No new tab is checked until
        // setActiveTab or a click.
        with(tabsContainer) {
            // remove all tabs
            removeAllViews()

            // save tab titles
            this@ViennaTabs.tabTitles = tabTitles

            // create tabs
            tabTitles.forEachIndexed { i, str ->

                val tab = TabView(this@ViennaTabs, context, str, i)

                tab.setOnClickListener {
                    // The checked states are updated before notifying, so the callback sees the
                    // new active index.
                    ViennaTabs.onTabClick(this@ViennaTabs, i, it)
                    this@ViennaTabs.notifyTabSelected()
                }

                addView(tab)
            }
        }
    }

}
