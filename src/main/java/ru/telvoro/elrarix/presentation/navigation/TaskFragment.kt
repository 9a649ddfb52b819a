/*
 * Base fragment that hosts one child content fragment supplied by subclasses through
 * createContent. Its view is inflated from a layout holding a fragment container. When the
 * showDragHandle flag is on, that root is restyled as a panel with a rounded top, full display
 * height and a small handle view. Once the view lifecycle reaches STARTED, the content is added to
 * the child container with slide animations. Queries about the closing-account success screen are
 * forwarded to the last child fragment.
 */
package ru.telvoro.elrarix.presentation.navigation

import android.content.res.Resources
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import elrarix.ids.BrokerDrawableIds
import elrarix.ids.LayoutIds
import elrarix.ids.ViewIds
import compat.DrawableProvider
import app.resources11.CoreAnimations
import util.LazyFactory
import ru.telvoro.core.model.TransitionAnimationSet
import ru.telvoro.core.view.CoreFragment
import ru.telvoro.uiext.dpToPxInt
import ru.telvoro.uiext.getThemeDrawable
import app.dalrarel.constants.TaskFragmentViewModel
import app.resources13.DrawableResources

abstract class TaskFragment : CoreFragment() {

    /**
     * Animations for the child transaction; the four values are passed in enter, exit, popEnter,
     * popExit order.
     */
    val slideAnimations: TransitionAnimationSet = TransitionAnimationSet(
        CoreAnimations.core_slide_in_right,
        CoreAnimations.core_slide_out_left,
        CoreAnimations.core_slide_in_left,
        CoreAnimations.core_slide_out_right
    )

    private val binder by lazy(LazyThreadSafetyMode.NONE) { viewModelBinder {
        ElraRixTaskFragmentBinding.inflate(it, null, false)
    } }

    private val showDragHandle by LazyFactory.lazy { SwitchElnoLioV2(childFragmentManager).value }

    /**
     * Answers from the last entry in the child manager's fragment list; returns false when there
     * is none or it is not a CoreFragment.
     */
    final override fun isClosingAccountSuccessScreen(): Boolean {
        with(childFragmentManager) {
            val fragment = fragments.lastOrNull()
            if (fragment is CoreFragment) {
                return fragment.isClosingAccountSuccessScreen()
            }
        }
        return false
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        val rootView = inflater.inflate(LayoutIds.elrarix_task_fragment, container, false)
        if (showDragHandle) {
            rootView.background = context.getThemeDrawable(BrokerDrawableIds.elrarix_bg_rounded_24_top)
            rootView.layoutParams = rootView.layoutParams.apply {
                // Takes the whole device display height in pixels from system resources, not the
                // parent's size, so the panel spans the screen.
                height = Resources.getSystem().displayMetrics.heightPixels
            }
            // The handle is a 34x5 dp view centered at the top with a 10 dp top margin, so it ends
            // 15 dp down; the container's 28 dp top padding keeps content clear of it.
            val dragHandle = View(context).apply {
                id = ViewIds.taskDashView
                background = DrawableProvider.getDrawable(context, DrawableResources.ui_v2_icv_bottomsheet_dash)
            }
            (rootView as ViewGroup).addView(dragHandle, FrameLayout.LayoutParams(
                34.dpToPxInt(),
                5.dpToPxInt(),
            ).apply {
                gravity = Gravity.CENTER_HORIZONTAL
                setMargins(leftMargin, 10.dpToPxInt(), rightMargin, bottomMargin)
            })
            val container = rootView.findViewById<FragmentContainerView>(ViewIds.taskFragmentContainerView)
            container.setPadding(container.paddingLeft, 28.dpToPxInt(), container.paddingRight, container.paddingBottom)
        }
        return rootView
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val scope = viewLifecycleOwner.lifecycleScope
        // The block runs only while the view lifecycle is at least STARTED and is cancelled with
        // that lifecycle when the view is destroyed.
        scope.launchWhenStarted {
            showContentFragment()
        }
    }

    private suspend fun showContentFragment() {
        val instance = createContent()

        // Skips the transaction when createContent returns a fragment that is already added, so
        // the same instance is not added twice.
        if (!instance.isAdded) {
            val container = binder.taskFragmentContainerView
            childFragmentManager.commit {
                setReorderingAllowed(true)
                setCustomAnimations(
                    slideAnimations.enter,
                    slideAnimations.exit,
                    slideAnimations.popEnter,
                    slideAnimations.popExit
                )
                add(container.id, instance)
            }
        }
    }

    abstract fun createContent(): TaskFragmentViewModel

}
