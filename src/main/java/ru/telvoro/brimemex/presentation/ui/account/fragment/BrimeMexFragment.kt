/*
 * Shows an account's details: it binds its layout, fills each panel with Compose content and
 * connects the pager, tabs and pull-to-refresh to AccountDetailsViewModel. onViewCreated builds
 * the tab titles from the router, registers a page listener and observes the view model's selected
 * tab, account model and load state. Data is requested by sending UpdateData on every onStart and
 * on each pull-to-refresh. The pager ignores swipe input, so pages change only when code moves it.
 */
package ru.telvoro.brimemex.presentation.ui.account.fragment

import android.os.Bundle
import android.view.View

import androidx.camera.core.e_2
import androidx.lifecycle.ViewModelProvider

import app.accountdetails.AccountDetailsViewModel

import app.brimemex.composition.TabSelectListener
import app.brimemex.composition.TabSelectListenerAlt

import brimemex.R

import ru.telvoro.brimemex.databinding.BrimemexFmtBinding
import ru.telvoro.brimemex.presentation.model.AccountDetailsEvent
import ru.telvoro.brimemex.presentation.model.AccountDetailsState
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.uiext.setComposeContent

import app.resources8.ViennaColorIds

import viewbinding.BindingCallbacks

class BrimeMexFragment :
    CoreMvvmFragment<AccountDetailsState, AccountDetailsEvent, AccountDetailsViewModel>(
        R.layout.brimemex_fmt,
    ) {

    private val viewBinding by e_2.K(this, BrimemexFmtBinding::bind, BindingCallbacks.EMPTY)
    private val pageListener: TabSelectListenerAlt? = TabSelectListenerAlt(this)
    private val screenCache by lazy { mutableMapOf<String, Any>() }

    /**
     * Created on first use without locking, and scoped to this fragment through ViewModelProvider,
     * so the same instance outlives configuration changes.
     */
    override val viewModel: AccountDetailsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[AccountDetailsViewModel::class.java]
    }

    override fun onDestroyView() {
        // Detaches pageListener from the pager before the view is torn down.
        pageListener?.let { viewBinding.pager.unregisterOnPageChangeCallback(it) }
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including returns from other screens, so data is requested again
        // each time the fragment becomes visible.
        viewModel.handleEvent(AccountDetailsEvent.UpdateData)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(viewBinding) {
        toolbar.setShadowVisible(false)
        // Pull-to-refresh is only available while the app bar is fully expanded
        appBar.addOnOffsetChangedListener { _, verticalOffset ->
            swipeRefresh.isEnabled = verticalOffset == 0
        }
        // Goes through the activity's back dispatcher so that any registered back callbacks run
        // before the screen closes.
        toolbar.setOnStartButtonClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        accountHeader.setComposeContent {
            AccountDetailsHeader()
        }
        cashbackOfferBanner.setComposeContent {
            CashbackBannerContainer()
        }
        storyBanner.setComposeContent {
            StoryBanner()
        }
        nextStatementPanel.setComposeContent {
            NextStatementSectionContainer()
        }
        currentPaymentPanel.setComposeContent {
            PaymentSectionContainer()
        }
        tilesInfoPanel.setComposeContent {
            TilesInfoSection()
        }
        // Titles are resolved once per view creation, turning each tab's name resource into a
        // string.
        val items = viewModel.router.getTabs(viewModel.accountId)
            .map {
                getString(it.name)
            }
        accountTabs.setComposeContent {
            TopTabScreenView(
                tabs = items,
            )
        }
        // Page changes are reported to a TabSelectListener built with this fragment.
        pager.registerOnPageChangeCallback(TabSelectListener(this@BrimeMexFragment))
        pager.requestDisallowInterceptTouchEvent(true)
        // With user input off, a swipe cannot change the page, so only code can move the pager.
        pager.isUserInputEnabled = false
        swipeRefresh.setOnRefreshListener {
            // The spinner is hidden at once, and the reload is requested by sending UpdateData
            // instead.
            swipeRefresh.isRefreshing = false
            viewModel.handleEvent(AccountDetailsEvent.UpdateData)
        }
        swipeRefresh.setColorSchemeResources(
            ViennaColorIds.vienna_text_and_icons_constant_black,
            ViennaColorIds.vienna_text_and_icons_primary,
        )
        // Bound to viewLifecycleOwner, so these observers stop when the view is destroyed and are
        // not stacked when it is recreated.
        viewModel.selectedTab
            .observe(viewLifecycleOwner, ::renderSelectedTab)
        viewModel.accountModel
            .observe(viewLifecycleOwner, ::renderAccount)
        viewModel.lceState
            .observe(viewLifecycleOwner, ::renderLceState)
    }

    companion object
}
