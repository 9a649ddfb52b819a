/*
 * Hosts the fund details screen: a tabbed pager template with a header, a collapsing app bar and a
 * bottom overlay of three action buttons. Each GarroNoState sets the header text, and its content
 * is passed to fold with three fragment-bound callbacks. Start and stop are reported to
 * FundDetailsViewModel. The app bar offset is kept through a delegate so pages can be padded to
 * the uncovered area, and the overlay can be faded in or out. Listeners and the child-fragment
 * callback are attached in onViewCreated and detached in onDestroyView before the view is
 * released.
 */
package ru.telvoro.torravan.presentation.ui.fund.details.tab

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator

import androidx.core.view.NestedScrollingChild
import androidx.lifecycle.ViewModelProvider

import garrono.GarroNoAction
import garrono.GarroNoContentHandler

import fundtabscallbacks.AppBarOffsetDelegate
import fundtabscallbacks.AppBarOffsetListener
import fundtabscallbacks.FragmentLifecycleCallback

import app.fund.tabs.BaseViewEvent
import app.fund.tabs.FundDetailsViewModel
import app.fund.tabs.GarroNoState
import fundtabsmodel.ScreenStarted
import fundtabsmodel.ScreenStopped

import kotlin.LazyThreadSafetyMode
import kotlin.math.abs

import rcdetails.R
import app.investments.res.TorraVanLocator

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.rcapitalcommon.presentation.ui.template.TabsAndViewPagerScreenTemplate
import ru.telvoro.torravan.ZalnoZoActions
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.uiext.show
import ru.telvoro.uiext.trackViewDismissed
import ru.telvoro.alrazo.widget.TorleVia

class GarroNoFragment :
    CoreMvvmFragment<CoreViewState, BaseViewEvent, FundDetailsViewModel>(R.layout.rcdetails_fmt_fund_tabs) {

    override val viewModel: FundDetailsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[FundDetailsViewModel::class.java]
    }

    private val fundDetailsActions: ZalnoZoActions =
        TorraVanLocator.instance.getTorraVanComponent().zalnoZoActions()

    private var overlayAnimator: ViewPropertyAnimator? = null
    internal var overlayVisible = false

    private var appBarLayoutOffset: Int by AppBarOffsetDelegate(this)
    private val appBarOffsetListener = AppBarOffsetListener(this, 4)

    /**
     * The callback is registered in onViewCreated and unregistered in onDestroyView, so it only
     * observes child fragments while a view exists.
     */
    private val fragmentLifecycleCallback = FragmentLifecycleCallback(this, 1)

    override fun renderState(state: CoreViewState) {
        state as GarroNoState

        with(getScreenTemplate()) {
            title = state.fundTitle
            description = state.fundSubtitle

            state.content.fold(
                GarroNoAction(this@GarroNoFragment, 1),
                GarroNoContentHandler(this@GarroNoFragment, 0),
                GarroNoContentHandler(this@GarroNoFragment, 1)
            )
        }
    }

    /**
     * The view is looked up on every call, so this throws IllegalStateException whenever the
     * fragment has no view, for example after onDestroyView.
     */
    fun getScreenTemplate(): TabsAndViewPagerScreenTemplate = requireView().findViewById(R.id.screen)

    fun getBottomOverlay(): ViewGroup = requireView().findViewById(R.id.bottomOverlay)

    override fun isClosingAccountSuccessScreen(): Boolean {
        // If no state has been emitted yet, there is nothing to intercept, so the method returns
        // false.
        val tabsState = viewModel.state().value as GarroNoState? ?: return false

        // Only successful content on a page other than the first is intercepted. From page 2 the
        // call moves to page 0 and returns true; a second call on page 0 returns false.
        if (tabsState.content.isSuccess() && getScreenTemplate().currentPage != 0) {
            getScreenTemplate().currentPage = 0

            return true
        }

        return false
    }

    fun setBottomOverlayVisible(newVisibility: Int, animated: Boolean) {
        // ViewPropertyAnimator skips withEndAction on cancel, so cancelling first stops an earlier
        // fade's end action from later overwriting the visibility set here.
        overlayAnimator?.cancel()
        overlayAnimator = null

        val shouldBeVisible = newVisibility == View.VISIBLE
        val isVisible = getBottomOverlay().visibility == View.VISIBLE
        // Only a switch between VISIBLE and not VISIBLE counts as a change; for example, INVISIBLE
        // to GONE is applied at once without a fade.
        val alphaChanged = shouldBeVisible != isVisible

        val (startAlpha, endAlpha) = if (shouldBeVisible) 0F to 1F else 1F to 0F

        // On this path, a call with GONE and animated=false sets visibility GONE and alpha 0
        // immediately.
        if (!animated || !alphaChanged) {
            getBottomOverlay().visibility = newVisibility
            getBottomOverlay().alpha = endAlpha

            return
        }

        getBottomOverlay().show()
        // The alpha is reset after show(), so a fade-in starts fully transparent and a fade-out
        // starts fully opaque.
        getBottomOverlay().alpha = startAlpha

        val set = getBottomOverlay().animate()
            .alpha(endAlpha)
            .setDuration(resources.getInteger(android.R.integer.config_shortAnimTime).toLong())
            .withEndAction {
                // Visibility changes only once the fade finishes, so an overlay being hidden stays
                // VISIBLE while its alpha falls from 1 to 0.
                getBottomOverlay().visibility = newVisibility
            }

        set.start()
        overlayAnimator = set
    }

    // Pads non-scrolling children so their content stays within the part not covered by the collapsing app bar
    fun applyAppBarOffsetPadding(group: ViewGroup) {
        // A group that is itself a NestedScrollingChild is skipped entirely. In any other group,
        // each nested-scrolling child is skipped too.
        if (group !is NestedScrollingChild) {
            for (index in 0 until group.childCount) {
                val child = group.getChildAt(index)
                if (child !is NestedScrollingChild) {
                    // Top and bottom padding always sum to totalScrollRange. With a range of 300
                    // and an offset of -120, top is 120 and bottom is 180; at offset 0, top is 0
                    // and bottom is 300.
                    val top = abs(appBarLayoutOffset)
                    val bottom = getScreenTemplate().appBarLayout.totalScrollRange - abs(appBarLayoutOffset)
                    child.setPadding(child.paddingLeft, top, child.paddingRight, bottom)
                }
            }
        }
    }

    fun getParams(): FundParams {
        // Throws IllegalStateException if the fragment has no arguments, and
        // IllegalArgumentException with the message below if "params" is missing or is not a
        // FundParams.
        return requireNotNull(requireArguments().get("params") as? FundParams) {
            "No value found by key: params. Check argument KEY and value type"
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<ViewGroup>(R.id.screenContainer).trackViewDismissed()

        getScreenTemplate().apply {
            toolbarBackClickListener = GarroNoAction(this@GarroNoFragment, 2)
            reloadContentButtonClickListener = GarroNoAction(this@GarroNoFragment, 3)

            setOffscreenPageLimit(3)
            setSmoothScroll(false)
        }

        requireView().findViewById<TorleVia>(R.id.btnBuy)
            .setOnClickHandler(GarroNoContentHandler(this@GarroNoFragment, 2))

        requireView().findViewById<TorleVia>(R.id.btnRedeem)
            .setOnClickHandler(GarroNoContentHandler(this@GarroNoFragment, 3))

        requireView().findViewById<TorleVia>(R.id.btnExchange)
            .setOnClickHandler(GarroNoContentHandler(this@GarroNoFragment, 4))

        with(getBottomOverlay()) {
            for (index in 0 until childCount) {
                val child = getChildAt(index)
                // Only horizontal padding is zeroed; each child keeps its own top and bottom
                // padding.
                child.setPadding(0, child.paddingTop, 0, child.paddingBottom)
            }
        }

        // Passing false limits the callback to direct child fragments, not their nested children.
        childFragmentManager.registerFragmentLifecycleCallbacks(fragmentLifecycleCallback, false)

        with(getScreenTemplate()) {
            appBarLayout.addOnOffsetChangedListener(appBarOffsetListener)
        }
    }

    override fun onStart() {
        super.onStart()

        // This is paired with ScreenStopped in onStop, so the view model gets one start for each
        // start–stop cycle.
        viewModel.perform(ScreenStarted)
    }

    override fun onStop() {
        super.onStop()

        viewModel.perform(ScreenStopped)
    }

    override fun onDestroyView() {
        // Teardown runs before super.onDestroyView, while requireView still returns the view that
        // getScreenTemplate searches, and it undoes the registrations made in onViewCreated.
        childFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallback)

        getScreenTemplate().appBarLayout.removeOnOffsetChangedListener(appBarOffsetListener)

        // Cancelling here keeps a pending fade's end action from touching the overlay after the
        // view is gone.
        overlayAnimator?.cancel()
        overlayAnimator = null

        getScreenTemplate().apply {
            // The tab mediator and pager adapter are released, so the template keeps no tabs or
            // pages from the destroyed view.
            tabsMediator?.unbind()
            tabsMediator = null
            viewPagerAdapter = null
        }

        super.onDestroyView()
    }

    companion object
}
