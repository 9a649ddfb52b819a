/*
 * Fragment that shows credit card details. onViewCreated wires swipe-to-refresh, the collapsing
 * toolbar, three Compose areas and the tab pager, and then observes the view model's selected tab,
 * card and load state. Header content, banner content and the view model factory all come from the
 * component in AppComponentHolder, so that component must exist before the view is created.
 * newInstance packs the card ids, entry point and optional action into the fragment's arguments.
 */
package ru.telvoro.ccdetails.presentation.ui.card.fragment

import android.os.Bundle
import android.view.View
import androidx.camera.core.e_2
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import appcomponent.AppComponentHolder
import app.screens.BaseViewEvent
import cardmodel.CardDetailsState
import app.screens.DeepLinkAction
import carddetails.CardDetailsViewModel
import ru.telvoro.ccdetails.R
import ru.telvoro.ccdetails.databinding.CcdetailsFmtBinding
import ru.telvoro.ccdetails.presentation.ui.card.compose.CardDetailsScreenContent
import app.ccdetails.ui.CreditCardDetailsContent
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.uiext.setComposeContent
import ru.telvoro.alrazo.R as ViennaR
import viewbinding.ViewBindingDefaults

class CreditCardDetailsFragment : CoreMvvmFragment<CardDetailsState, BaseViewEvent, CardDetailsViewModel>(
    R.layout.ccdetails_fmt
) {

    /**
     * The binding is built from requireView(), so reading it before the view exists throws.
     */
    private val viewBinding: CcdetailsFmtBinding by e_2.K(
        this,
        { CcdetailsFmtBinding.bind(requireView()) },
        ViewBindingDefaults.onViewDestroyed
    )

    /**
     * Lazy, so the component lookup happens on first render and not when the fragment is
     * constructed.
     */
    private val cardHeaderContent: CardDetailsScreenContent by lazy {
        AppComponentHolder.requireComponent().getCardHeaderContent()
    }

    private val cardBannersContent: CardDetailsScreenContent by lazy {
        AppComponentHolder.requireComponent().getCardBannersContent()
    }

    /**
     * NONE skips synchronization, which assumes the first read happens on the main thread. The
     * factory comes from the app component.
     */
    override val viewModel: CardDetailsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, AppComponentHolder.requireComponent().getViewModelFactory())[CardDetailsViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(viewBinding) {
        innerSwipeRefresh.setOnRefreshListener {
            // The indicator is hidden at once, so it does not wait for the reload to finish.
            innerSwipeRefresh.isRefreshing = false
            viewModel.onSwipeRefresh()
        }
        innerSwipeRefresh.setColorSchemeResources(
            ViennaR.color.vienna_text_and_icons_constant_black,
            ViennaR.color.vienna_text_and_icons_primary
        )
        // The toolbar starts hidden, and the offset callback below shows it whenever the app bar
        // scrolls away from offset 0.
        viennaToolbar.setShownImmediately(false)
        appBar.a { _, verticalOffset ->
            viennaToolbar.setShownImmediately(verticalOffset != 0)
        }
        viennaToolbar.setOnStartButtonClickListener {
            viewModel.onCardVisibleClicked()
        }
        cardHeader.setComposeContent {
            cardHeaderContent.RenderScreen(Modifier)
        }
        cardBanners.setComposeContent {
            cardBannersContent.RenderScreen(Modifier)
        }
        // Tab titles are resolved from string resource ids once per view creation, so they stay
        // fixed for the life of this view.
        val names = viewModel.router.getTabItems(viewModel.cardId, viewModel.cardIdV2).map {
            getString(it.name)
        }
        cardTabs.setComposeContent {
            CreditCardDetailsContent(
                tabNames = names,
                viewModel = viewModel
            )
        }
        viewPager.b(androidx.viewpager2.widget.b(this@CreditCardDetailsFragment, 6))
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are not duplicated when the view is recreated.
        viewModel.selectedTab.observe(viewLifecycleOwner, Observer(this@CreditCardDetailsFragment::renderSelectedTab))
        viewModel.card.observe(viewLifecycleOwner, Observer(this@CreditCardDetailsFragment::renderCard))
        // Result handlers are registered with the activity's registry on every view creation.
        viewModel.transactionHistoryActions.register(requireActivity().activityResultRegistry)
        viewModel.lceState.observe(viewLifecycleOwner, Observer(this@CreditCardDetailsFragment::renderLceState))
    }

    companion object {
        /**
         * Arguments are stored under fixed string keys, and action may be null.
         */
        fun newInstance(
            cardId: Long,
            cardIdV2: Long,
            entryPoint: String,
            action: DeepLinkAction?
        ): CreditCardDetailsFragment = CreditCardDetailsFragment().apply {
            arguments = bundleOf(
                "ARG_CARD_ID" to cardId,
                "ARG_CARD_ID_V2" to cardIdV2,
                "ARG_ENTRY_POINT" to entryPoint,
                "ARG_ACTION" to action
            )
        }
    }
}
