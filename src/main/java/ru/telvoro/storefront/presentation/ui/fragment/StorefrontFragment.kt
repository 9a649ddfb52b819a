/*
 * Storefront fragment that binds its layout, sets its toolbar as the activity's action bar with a
 * back icon, and observes the view model's tab list and selected tab. The arguments
 * StorefrontActivity writes are read back through vmArgs delegates under the same keys.
 * selectCurrentTab walks the tab layout, finds the tab that matches productType, sends a
 * StorefrontClickTab event into the view model state and then makes a call on that tab.
 * productType is lateinit, so it must be set before selectCurrentTab reads it.
 */
package ru.telvoro.storefront.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.e_2
import androidx.lifecycle.ViewModelProvider
import args.vmArgs
import binding.StorefrontBinding
import app.resources8.ViennaIconIds
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.storefront.domain.entity.ProductType
import ru.telvoro.storefront.presentation.model.StorefrontClickTab
import ru.telvoro.storefront.presentation.model.StorefrontViewState
import ru.telvoro.storefront.presentation.navigation.Router
import ru.telvoro.uiext.trackViewOpened
import ru.telvoro.uiext.trackViewTapped
import app.storefront5.LayoutIds
import viewbinding.ViewBindingCallbacks
import storefront.presentation.StorefrontViewModel

class StorefrontFragment : CoreMvvmFragment<StorefrontViewState, StorefrontClickTab, StorefrontViewModel>(
    LayoutIds.storefront_fmt,
) {

    val binding by e_2.K(this, StorefrontBinding::bind, ViewBindingCallbacks.DEFAULT)
    /**
     * The lazy uses no locking, so its first read must happen on a single thread, as these
     * lifecycle callbacks do.
     */
    override val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[StorefrontViewModel::class.java]
    }

    /**
     * Each key must match the one StorefrontActivity puts into the Bundle. A mismatched key gives
     * null without any error.
     */
    private val productGpc: String? by vmArgs { arguments?.getString("arg_product_gpc") }
    private val productLpc: String? by vmArgs { arguments?.getString("arg_product_lpc") }
    val entryPoint: String? by vmArgs { arguments?.getString("arg_entry_point") }
    private val source: String? by vmArgs { arguments?.getString("arg_source") }
    /**
     * getBoolean returns false for a missing key, so this is null only when arguments itself is
     * null.
     */
    private val isDeepLink: Boolean? by vmArgs { arguments?.getBoolean("arg_is_deeplink") }

    /**
     * Each router is resolved through iternetObject on first access, so none is looked up until it
     * is used.
     */
    private val cartRouter: Router by lazy { iternetObject() }
    private val financialServicesRouter: Router by lazy { iternetObject() }
    private val navigatorTransfer: ru.telvoro.storefront.presentation.navigation.Router by lazy { iternetObject() }
    private val mainRouter: ru.telvoro.storefront.presentation.navigation.Router by lazy { iternetObject() }
    private val depositRouter: ru.telvoro.storefront.presentation.navigation.Router by lazy { iternetObject() }
    private val asppRouter: ru.telvoro.storefront.presentation.navigation.Router by lazy { iternetObject() }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var productType: ProductType

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Both observations are bound to viewLifecycleOwner, which follows the view's lifecycle
        // rather than the fragment's.
        viewModel.tabs.g(viewLifecycleOwner, ::renderTabData)
        viewModel.selectedTabType.g(viewLifecycleOwner, ::renderSelectedTab)
    }

    private fun selectCurrentTab() {
        with(binding) {
            // Checks indexes 0 to tabCount-1. With three tabs and a match at index 1, only that
            // tab sends an event. If several tabs matched, each one would send an event.
            repeat(tabLayout.tabCount) {
                tabLayout.i(it)
                    ?.takeIf { tab -> (tab.a as? ProductType) == productType }
                    ?.run {
                        val viewEvent = StorefrontClickTab(a as ProductType)
                        // The event reaches the view model before the tab's own call runs.
                        viewModel.updateState { viewEvent }
                        a()
                    }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            appbarLayout.trackViewOpened()
            fmtContainer.trackViewTapped()
            // This throws if the host is null or is not an AppCompatActivity.
            val activity = activity as AppCompatActivity

            activity.setSupportActionBar(toolbar)
            val actionBar = activity.supportActionBar

            // supportActionBar can be null, and in that case the back-button setup is skipped.
            if (actionBar != null) {
                actionBar.r(true)
                actionBar.u(ViennaIconIds.vienna_icon_back)
            }
        }
    }

    companion object
}
