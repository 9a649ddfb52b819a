/*
 * Provides a base fragment with layout inflation from an overridable resource id, an optional
 * activity title, and visibility hooks. These hooks follow either start/stop or view
 * creation/destruction, as isLifecycleManagedByView chooses. It tracks whether state was saved so
 * onDestroy can tell a real removal from a config change or a saved state. Only in that case is
 * onFragmentDestroyed called. It also has helpers for the status bar and for app bar insets.
 */
package ru.telvoro.core.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import appbarinsets.AppBarInsetsListener
import android.graphics.Color
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import com.google.android.material.appbar.AppBarLayout

@Deprecated(message = "Use Nav3Activity with composable entries")
abstract class CoreFragment : Fragment,
        WithInstanceTag,
        WithBannerTag,
        WithBlockingBannerShown {

        @Deprecated("Use ComposeFragment or Compose navigation")
        constructor() : super()

        constructor(@LayoutRes layoutResId: Int) : super(layoutResId)

        /**
         * True from onSaveInstanceState until the next onStart or onResume. While it is set,
         * removal is not treated as final.
         */
        private var stateSaved = false

        private var pendingResult: Intent? = null

        final override fun getInstanceTag(): String = this@CoreFragment::class.java.name

        override fun getBannerTag(): String = this@CoreFragment::class.java.simpleName

        /**
         * When true, onStartVisible and onStopVisible follow onViewCreated and onDestroyView;
         * otherwise they follow onStart and onStop.
         */
        protected open fun isLifecycleManagedByView(): Boolean = false

        open fun onAttachInit() {}

        @LayoutRes
        protected open fun getLayoutResId(): Int = -1

        override fun onAttach(context: Context) {
                onAttachInit()
                super.onAttach(context)
        }

        override fun onCreateView(
                inflater: LayoutInflater,
                container: ViewGroup?,
                savedInstanceState: Bundle?
        ): View? {
                val title = getTitleResId()
                // 0, the default, skips setting a title; a positive value is treated as a string
                // resource id.
                if (title > 0) {
                        activity?.setTitle(title)
                }
                val layoutId = getLayoutResId()
                if (layoutId == -1) {
                        return super.onCreateView(inflater, container, savedInstanceState)
                }
                return inflater.inflate(layoutId, container, false)
        }

        override fun onStart() {
                super.onStart()
                if (!isLifecycleManagedByView()) onStartVisible()
                stateSaved = false
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
                super.onViewCreated(view, savedInstanceState)
                if (isLifecycleManagedByView()) onStartVisible()
                ViewCompat.requestApplyInsets(view)
        }

        override fun onStop() {
                super.onStop()
                if (!isLifecycleManagedByView()) onStopVisible()
        }

        override fun onResume() {
                super.onResume()
                pendingResult?.apply {
                        pendingResult = null
                }
                stateSaved = false
        }

        override fun onDestroyView() {
                super.onDestroyView()
                if (isLifecycleManagedByView()) onStopVisible()
        }

        override fun onDestroy() {
                super.onDestroy()
                // A configuration change never counts as finishing. Otherwise, a finishing
                // activity or a complete removal of the fragment triggers onFragmentDestroyed.
                val isFinishing = if (activity?.isChangingConfigurations == true) {
                        false
                } else {
                        activity?.isFinishing == true || isFinishingCompletely()
                }
                if (isFinishing) {
                        onFragmentDestroyed()
                }
        }

        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
                super.onActivityResult(requestCode, resultCode, data)
                // The result is kept until the fragment is resumed
                if (requestCode == 49374 && resultCode != Activity.RESULT_CANCELED && data != null) {
                        pendingResult = data
                        if (isResumed) {
                                pendingResult?.apply {
                                        pendingResult = null
                                }
                        }
                }
        }

        /**
         * True if the fragment is being removed without saved state, or if any CoreFragment
         * ancestor is. A child of a removed parent therefore counts as finishing too.
         */
        fun isFinishingCompletely(): Boolean = (isRemoving && !stateSaved) || (parentFragment as? CoreFragment)?.isFinishingCompletely() == true

        open fun onFragmentDestroyed() {}

        /**
         * True only for the account-closing success screen, which overrides it.
         */
        open fun isClosingAccountSuccessScreen(): Boolean = false

        override fun onSaveInstanceState(outState: Bundle) {
                super.onSaveInstanceState(outState)
                stateSaved = true
        }

        protected open fun onStartVisible() {}

        protected open fun onStopVisible() {}

        @StringRes
        protected open fun getTitleResId(): Int = 0

        /**
         * Sets light or dark status-bar icons and makes the bar transparent; requireActivity
         * throws if the fragment is not attached.
         */
        protected fun setLightStatusBar(isLight: Boolean) {
                val activity = requireActivity()

                WindowCompat.getInsetsController(activity.window, activity.window.decorView)
                        .isAppearanceLightStatusBars = isLight
                activity.window.statusBarColor = Color.TRANSPARENT
        }

        /**
         * Replaces any earlier insets listener on the app bar; the views and this fragment are
         * handed to AppBarInsetsListener.
         */
        fun applyInsets(appbarLayout: AppBarLayout, vararg insetViews: View) {
                ViewCompat.setOnApplyWindowInsetsListener(appbarLayout, AppBarInsetsListener(insetViews, this))
        }
}
