/*
 * Builds a screen as a CoordinatorLayout with an app bar, a toolbar, a title and description, an
 * optional icon, tabs and a ViewPager2, plus overlay loading and error views. The init block
 * inflates the layout first and then applies colors and texts from styled attributes. Every later
 * view lookup depends on that inflate. showLoading, showContent and showError switch between three
 * states by changing visibility only. setupTabs binds the tabs to the pager and needs the pager
 * adapter to be set first. Clicks on the toolbar start button and the error button go to the
 * internal listener fields, which are read at click time.
 */
package ru.telvoro.rcapitalcommon.presentation.ui.template

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import app.amountinput.TabPageChangeListener
import app.capital.resources.CapitalLayouts
import app.ui.tabs.ViennaTabsPagerBinder

import com.google.android.material.appbar.AppBarLayout

import app.resources8.StyleAttributes
import app.resources8.ViennaStyles

import ru.telvoro.rcapitalcommon.R
import ru.telvoro.alrazo.widget.ViennaStatus
import ru.telvoro.alrazo.widget.ViennaTabs
import ru.telvoro.alrazo.widget.ViennaTextView
import ru.telvoro.alrazo.widget.ViennaToolbar

import eldadex.tabs.AppBarLayoutOffsetProperty

class TabsAndViewPagerScreenTemplate @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = ViennaStyles.ViennaSimpleScreenTemplatePrimary
) : CoordinatorLayout(context, attrs, defStyleAttr) {

    /**
     * Used by the currentPage setter. It is also passed to the tabs binder as a property
     * reference, so the binder sees the value as it is when read, not as it was at setup.
     */
    var smoothScroll: Boolean = true

    /**
     * The setter changes tab visibility at once, whatever state is shown. showContent reveals the
     * tabs only while this is true, while showError and showLoading hide them regardless.
     */
    var needShowTabs = true
        set(value) {
            tabsView.isVisible = value
            field = value
        }

    /**
     * The lazy lookups here and below resolve on first access. Inside init that happens after
     * View.inflate, which is what makes findViewById succeed.
     */
    val appBarLayout by lazy { findViewById<AppBarLayout>(R.id.app_bar_layout) }

    /**
     * Written by the offset listener registered in init. Storage and use are left to
     * AppBarLayoutOffsetProperty, which is given this view.
     */
    private var appBarLayoutOffset: Int by AppBarLayoutOffsetProperty(this)

    /**
     * Null means the matching click does nothing, because the handlers call these through a safe
     * call.
     */
    internal var toolbarBackClickListener: (() -> Unit)? = null
    internal var reloadContentButtonClickListener: (() -> Unit)? = null

    /**
     * Holds the current binding so a later setupTabs call can unbind it before creating a new one.
     */
    internal var tabsMediator: ViennaTabsPagerBinder? = null

    /**
     * Reading gives the pager's current item. Writing scrolls to the page, animated only when
     * smoothScroll is true.
     */
    var currentPage: Int
        get() = viewPager.currentItem
        set(value) = viewPager.setCurrentItem(value, smoothScroll)

    var offscreenPageLimit: Int
        get() = viewPager.offscreenPageLimit
        set(value) {
            viewPager.offscreenPageLimit = value
        }

    /**
     * Must be non-null before setupTabs is called, or setupTabs throws.
     */
    var viewPagerAdapter: RecyclerView.Adapter<*>?
        get() = viewPager.adapter
        set(value) {
            viewPager.adapter = value
        }

    private val toolbarView by lazy { findViewById<ViennaToolbar>(R.id.toolbar) }
    private val titleView by lazy { findViewById<ViennaTextView>(R.id.title) }
    private val descriptionView by lazy { findViewById<ViennaTextView>(R.id.description) }
    private val iconView by lazy { findViewById<ImageView>(R.id.icon) }
    private val tabsView: ViennaTabs by lazy { findViewById(R.id.tabs) }
    private val viewPager: ViewPager2 by lazy { findViewById(R.id.view_pager) }
    private val loadingView: View by lazy { findViewById(R.id.loading) }
    private val errorView: ViennaStatus by lazy { findViewById(R.id.error) }

    init {
        setClipChildren(false)
        setFocusable(false)
        View.inflate(context, CapitalLayouts.rcapitalcommon_tabs_and_viewpager_screen_template, this)
        // If the XML and the theme leave attributes unset, the values fall back to defStyleRes,
        // which defaults to the primary simple-screen style.
        val attributes = context.obtainStyledAttributes(
            attrs,
            StyleAttributes.ViennaSimpleScreenTemplate,
            defStyleAttr,
            defStyleRes
        )
        // A missing color yields 0, which is a fully transparent ARGB color int. The same holds
        // for the description and background colors.
        val titleColor = attributes.getColor(
            StyleAttributes.ViennaSimpleScreenTemplate_simpleScreenTemplateTitleColor,
            0
        )
        val descriptionColor = attributes.getColor(
            StyleAttributes.ViennaSimpleScreenTemplate_simpleScreenTemplateDescriptionColor,
            0
        )
        titleView.setTextColor(titleColor)
        descriptionView.setTextColor(descriptionColor)
        setBackgroundColor(
            attributes.getColor(StyleAttributes.ViennaSimpleScreenTemplate_simpleScreenTemplateBackgroundColor, 0)
        )
        val title = attributes.getString(StyleAttributes.ViennaSimpleScreenTemplate_toolbarTitle)
        val description = attributes.getString(StyleAttributes.ViennaSimpleScreenTemplate_toolbarDescription)
        titleView.text = title
        toolbarView.setTitle(title)
        descriptionView.text = description
        toolbarView.setDescription(description)
        // Here an empty or null text hides the view. setTitle and setDescription instead hide on
        // blank text, so a whitespace-only title is shown from XML but hidden from code.
        titleView.isVisible = !title.isNullOrEmpty()
        descriptionView.isVisible = !description.isNullOrEmpty()
        toolbarView.setEndButtonText(
            attributes.getString(StyleAttributes.ViennaSimpleScreenTemplate_toolbarEndTextButton)
        )
        // The TypedArray must not be read after recycle, so every attribute is read above this
        // line.
        attributes.recycle()
        // The lambdas read the fields on each click, so listeners set after construction still
        // take effect.
        toolbarView.setOnStartButtonClickListener { toolbarBackClickListener?.invoke() }
        toolbarView.setOnEndButtonClickListener { }
        errorView.setOnButtonClickListener { reloadContentButtonClickListener?.invoke() }
        // verticalOffset is 0 when the app bar is fully expanded and negative as it collapses.
        // Each change is stored in appBarLayoutOffset.
        appBarLayout.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                appBarLayoutOffset = verticalOffset
            }
        )
        // Turns off toolbar animations only inside the layout editor preview.
        if (isInEditMode) {
            toolbarView.setAnimationsEnabled(false)
        }
    }

    /**
     * Replaces any earlier binding. It requires viewPagerAdapter to be set, because the binder
     * takes the pager's adapter and throws if there is none. Pager page changes update the tabs,
     * and tab selection goes back through the binder.
     */
    fun setupTabs(
        tabNameProvider: (Int) -> String,
        onTabSelectedListener: (Int) -> Unit
    ) {
        // Unbinding first keeps callbacks from an earlier setup from stacking onto the same pager
        // and adapter.
        tabsMediator?.unbind()
        val tabsView = tabsView
        val viewPager = viewPager
        val mediator = ViennaTabsPagerBinder(
            tabsView,
            tabNameProvider,
            onTabSelectedListener,
            viewPager,
            ::smoothScroll
        )
        // Binds the tabs to the pager and keeps them in sync with the pager's adapter
        if (mediator.registered) {
            throw IllegalStateException("ViennaTabsMediator is already attached")
        }
        mediator.adapter = viewPager.adapter
            ?: throw IllegalStateException("ViennaTabsMediator attached before ViewPager2 has an adapter")
        mediator.registered = true
        // Page swipes reach the tabs and onTabSelectedListener through this callback. It is stored
        // on the binder so unbind can remove it.
        val onPageChangeCallback = TabPageChangeListener(tabsView, onTabSelectedListener)
        viewPager.registerOnPageChangeCallback(onPageChangeCallback)
        mediator.pageChangeCallback = onPageChangeCallback
        // Taps on a tab go to the binder, which moves the pager.
        tabsView.setOnTabSelectedListener(mediator::onViennaTabSelected)

        // Only onChanged is overridden, so only a full notifyDataSetChanged rebuilds the tabs.
        // Range notifications such as item inserts fall through to the empty defaults.
        val onAdapterChangeListener = object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                mediator.updateTabs()
            }
        }
        mediator.adapter?.registerAdapterDataObserver(onAdapterChangeListener)
        mediator.onAdapterChangeListener = onAdapterChangeListener
        // Fills the tabs once from the adapter's current contents, since the observer reacts only
        // to later changes.
        mediator.updateTabs()

        tabsMediator = mediator
    }

    /**
     * Leaves exactly one of loading, content or error visible. The tabs appear only if
     * needShowTabs is true.
     */
    fun showContent() {
        loadingView.isVisible = false
        if (needShowTabs) {
            tabsView.isVisible = true
        }
        viewPager.isVisible = true
        errorView.isVisible = false
    }

    fun showError() {
        loadingView.isVisible = false
        tabsView.isVisible = false
        viewPager.isVisible = false
        errorView.isVisible = true
    }

    fun showLoading() {
        loadingView.isVisible = true
        tabsView.isVisible = false
        viewPager.isVisible = false
        errorView.isVisible = false
    }

    fun setButtonRightIcon(icon: Drawable?) {
        toolbarView.setEndIcon(icon)
    }

    /**
     * Blank text hides the description view, but the toolbar still gets the text.
     */
    fun setDescription(description: String) {
        descriptionView.text = description
        descriptionView.isVisible = description.isNotBlank()
        toolbarView.setDescription(description)
    }

    /**
     * Null hides the icon view. Otherwise the resource is loaded and the icon is shown.
     */
    fun setIcon(@DrawableRes icon: Int?) {
        if (icon != null) {
            iconView.setImageResource(icon)
            iconView.isVisible = true
        } else {
            iconView.isVisible = false
        }
    }

    fun setReloadContentButtonClickListener(callback: () -> Unit) {
        this.reloadContentButtonClickListener = callback
    }

    fun setTitle(title: String) {
        titleView.text = title
        titleView.isVisible = title.isNotBlank()
        toolbarView.setTitle(title)
    }

    fun setToolbarBackClickListener(callback: () -> Unit) {
        this.toolbarBackClickListener = callback
    }

    /**
     * Places the overlays below the app bar minus the tab strip, so they cover the area where the
     * tabs sit. For example, a 300 px app bar with 100 px tabs gives a top margin of 200 px. The
     * heights are read as laid out, so they are 0 before the first layout pass.
     */
    private fun alignOverlayViews() {
        loadingView
            .updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = appBarLayout.height - tabsView.height
            }
        errorView
            .updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = appBarLayout.height - tabsView.height
            }
    }
}
