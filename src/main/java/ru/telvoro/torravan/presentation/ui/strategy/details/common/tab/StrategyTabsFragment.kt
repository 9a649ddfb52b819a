/*
 * Hosts a strategy's tabs in a view-pager screen template and shows or hides a bottom overlay with
 * invest and partial-withdraw buttons, fading it when its state changes. onViewCreated wires the
 * template, buttons, child-fragment callbacks, app bar listener and state observer, and
 * onDestroyView removes them again. The app bar's vertical offset is shared state: the listener
 * stores it, and both the observable delegate and the lifecycle callbacks turn it into top and
 * bottom padding on the tab screens. Subclasses supply the icon, the view model and a TabData for
 * each tab.
 */
package ru.telvoro.torravan.presentation.ui.strategy.details.common.tab

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator

import androidx.core.view.NestedScrollingChild
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.distinctUntilChanged

import com.google.android.material.appbar.AppBarLayout

import kotlin.math.abs
import kotlin.properties.Delegates

import rcdetailsres.Ids
import rcdetailsres.Layouts

import eldadex.tabs.StrategyTab
import eldadex.tabs.TabData

import app.strategy.tabs.ScreenEventBase
import app.strategy.tabs.EldaDexViewModel
import app.strategy.tabs.StrategyTabsState

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.rcapitalcommon.presentation.ui.template.TabsAndViewPagerScreenTemplate
import ru.telvoro.torravan.presentation.viewmodel.strategy.details.common.tab.BottomOverlayMode
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.uiext.show
import ru.telvoro.uiext.trackViewDismissed
import ru.telvoro.alrazo.widget.TorleVia

@Suppress("TooManyFunctions", "StringLiterals")
abstract class StrategyTabsFragment :
    CoreMvvmFragment<CoreViewState, ScreenEventBase, EldaDexViewModel>(
        layoutId = Layouts.rcdetails_fmt_strategy_tabs
    ) {
    // Each change of the app bar offset re-applies the paddings of the child screens
    private var appBarLayoutOffset by Delegates.observable(0) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            // Only fragments that currently have a ViewGroup view are padded; fragments without a
            // view are skipped.
            childFragmentManager.fragments.forEach { fragment ->
                (fragment.view as? ViewGroup)?.let(::applyAppBarPadding)
            }
        }
    }
    /**
     * A totalScrollRange of 0 means the app bar cannot collapse, so the offset is ignored and the
     * last stored value stays.
     */
    private val offsetChangedListener = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
        if (appBarLayout.totalScrollRange != 0) {
            appBarLayoutOffset = verticalOffset
        }
    }
    /**
     * Pads each tab screen when its view is created and again when it starts, so a new page gets
     * the current offset before any further scrolling.
     */
    private val fragmentLifecycleCallbacks = ChildFragmentPaddingCallbacks()
    /**
     * Holds the overlay's running fade, so a new visibility request or view destruction can cancel
     * it.
     */
    private var animator: ViewPropertyAnimator? = null

    abstract fun getIconRes(): Int

    abstract fun createTabsAdapter(
        tab: StrategyTab,
    ): TabData

    abstract fun getViewModel(): EldaDexViewModel

    override fun onDestroyView() {
        // Listeners and callbacks are removed before the view goes away; a cancelled fade does not
        // run its end action, which would otherwise call requireView on a destroyed view.
        childFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallbacks)
        screenTemplate.appBarLayout.removeOnOffsetChangedListener(offsetChangedListener)
        animator?.cancel()
        animator = null
        with(screenTemplate) {
            // The mediator and adapter belong to this view, so they are released with it and
            // rebuilt on the next view creation.
            tabsMediator?.unbind()
            tabsMediator = null
            viewPagerAdapter = null
        }
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ViewGroup>(Ids.screenContainer).trackViewDismissed()
        with(screenTemplate) {
            toolbarBackClickListener = { requireActivity().onBackPressedDispatcher.onBackPressed() }
            icon = getIconRes()
            reloadContentButtonClickListener = { getViewModel().reloadContent() }
            // Three pages on each side stay alive, so their views already exist and have been
            // padded.
            offscreenPageLimit = 3
            smoothScroll = false
        }
        requireView().findViewById<TorleVia>(Ids.partialWithdrawButton).setOnClickHandler {
            getViewModel().onPartialWithdrawClicked()
        }
        requireView().findViewById<TorleVia>(Ids.investButton).setOnClickHandler {
            getViewModel().onInvestClicked()
        }
        // false limits the callbacks to direct child fragments of this screen.
        childFragmentManager.registerFragmentLifecycleCallbacks(fragmentLifecycleCallbacks, false)
        screenTemplate.appBarLayout.addOnOffsetChangedListener(offsetChangedListener)
        // distinctUntilChanged stops a repeated overlay mode from restarting the fade.
        getViewModel()
            .liveState
            .distinctUntilChanged()
            .observe(
                viewLifecycleOwner,
                ::renderBottomOverlay
            )
    }

    private fun renderBottomOverlay(mode: BottomOverlayMode) {
        setBottomOverlayVisibility(
            if (mode == BottomOverlayMode.HIDDEN) View.GONE else View.VISIBLE,
            true,
        )
    }

    internal fun setBottomOverlayVisibility(
        visibility: Int,
        animate: Boolean,
    ) {
        // Any running fade is cancelled first, so the overlay ends in the last requested state.
        run {
            animator?.cancel()
            animator = null

            val needToAnimate = visibility == View.VISIBLE
            val visible = getBottomOverlay().visibility == View.VISIBLE
            // A fade runs only when the overlay's visible state differs from the target, e.g. GONE
            // to VISIBLE fades alpha from 0 to 1.
            val animationNeeded = visible != needToAnimate
            val (startAlpha, endAlpha) =
                if (needToAnimate) {
                    0f to 1f
                } else {
                    1f to 0f
                }

            if (animate && animationNeeded) {
                getBottomOverlay().show()
                getBottomOverlay().alpha = startAlpha
                val a =
                    getBottomOverlay()
                        .animate()
                        .alpha(endAlpha)
                        .setDuration(
                            resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
                        ).withEndAction {
                            // The final visibility is set only after the fade ends, so a fade-out
                            // stays on screen until its alpha reaches 0.
                            getBottomOverlay().visibility = visibility
                        }
                a.start()
                animator = a
            } else {
                // Without a fade, alpha is also set to its end value, so the next fade starts from
                // a consistent value.
                getBottomOverlay().visibility = visibility
                getBottomOverlay().alpha = endAlpha
            }
        }
    }

    override fun isClosingAccountSuccessScreen(): Boolean {
        // When there is no state, it returns false without changing the page.
        val state = getViewModel().state().value as StrategyTabsState? ?: return false
        // Only when content has loaded and a tab other than the first is shown does this switch to
        // the first tab and return true.
        val needCloseSuccessScreen = state.content.isSuccess() && screenTemplate.currentPage != 0
        if (needCloseSuccessScreen) {
            screenTemplate.currentPage = 0
        }

        return needCloseSuccessScreen
    }

    override fun renderState(state: CoreViewState) {
        state as StrategyTabsState
        with(screenTemplate) {
            title = state.strategyTitle
            description = state.strategySubtitle
            needShowTabs = state.needShowTabs
        }

        // Loading, loaded tabs and error each map to one template mode; every loaded tab gets its
        // TabData from the subclass.
        state.content.fold(
            { screenTemplate.showLoading() },
            { tabs -> screenTemplate.showContent(tabs.map(::createTabsAdapter)) },
            { screenTemplate.showError() },
        )
    }

    /**
     * Top padding is how far the app bar has collapsed and bottom padding is the scroll range that
     * is left, so their sum is the full range: a range of 200 with offset -50 gives top 50 and
     * bottom 150. Nested-scrolling views are not padded, and left and right padding are kept.
     */
    private fun applyAppBarPadding(viewGroup: ViewGroup) {
        if (viewGroup is NestedScrollingChild) return
        for (index in 0 until viewGroup.childCount) {
            val child = viewGroup.getChildAt(index)
            if (child !is NestedScrollingChild) {
                val paddingStart = abs(appBarLayoutOffset)
                val paddingEnd = screenTemplate.appBarLayout.totalScrollRange - abs(appBarLayoutOffset)

                child.setPadding(child.paddingLeft, paddingStart, child.paddingRight, paddingEnd)
            }
        }
    }

    private fun getBottomOverlay() = requireView().findViewById<ViewGroup>(Ids.bottomOverlay)
    /**
     * The template is looked up on each access, so it is usable only while the view exists.
     */
    private val screenTemplate get() = requireView().findViewById<TabsAndViewPagerScreenTemplate>(Ids.screen)

    private inner class ChildFragmentPaddingCallbacks : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentStarted(
            fm: FragmentManager,
            fragment: Fragment,
        ) {
            (fragment.view as? ViewGroup)?.let(::applyAppBarPadding)
        }

        override fun onFragmentViewCreated(
            fm: FragmentManager,
            fragment: Fragment,
            v: View,
            savedInstanceState: Bundle?,
        ) {
            (v as? ViewGroup)?.let(::applyAppBarPadding)
        }
    }
}
