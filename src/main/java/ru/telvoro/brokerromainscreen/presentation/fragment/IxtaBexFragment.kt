/*
 * Hosts a two-tab screen, portfolio and quotes, whose view model is built from fragment arguments
 * and whose tab row is drawn in Compose above a pager. Taps on the tab row, the toolbar buttons
 * and the close hook become events for the view model. A tab tap never switches the page directly;
 * the fragment waits for a new state and maps its currentTab to a pager position and a selected
 * index in renderState. The fragment provider must be assigned in onAttachInit before any page is
 * built, because every page factory reads it. On a fresh start, onViewCreated also picks the
 * starting tab from the arguments.
 */
package ru.telvoro.brokerromainscreen.presentation.fragment

import android.os.Bundle
import android.view.View
import androidx.camera.core.e_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import bindingcallbacks.BindingCallbacks
import syvimex.IxtaBexViewModel
import app.broker.IxtaBexScreenHolder
import app.broker.BrokerStrings
import broker.tabs.TabData
import broker.tabs.TabPagerAdapter
import app.util.ArgumentsHelper
import ru.telvoro.brokerromainscreen.FragmentProvider
import ru.telvoro.brokerromainscreen.presentation.model.IxtaBexEvent
import ru.telvoro.brokerromainscreen.presentation.model.IxtaBexState
import ru.telvoro.brokerromainscreen.presentation.model.BrokerTabType
import ru.telvoro.brokerromainscreen.databinding.BrokerromainscreenBrokerFmtBinding
import ru.telvoro.businessmodel.broker.SyviMexTabScreen
import ru.telvoro.businessmodel.broker.BrokerScreen
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.alrazo.compose.ReColor
import ru.telvoro.alrazo.compose.ViennaTabRow
import ru.telvoro.alrazo.compose.ViennaTabRowWindow
import app.ui.vienna.ViennaUiUtils.Companion.viennaSurface

class IxtaBexFragment : CoreMvvmFragment<IxtaBexState, IxtaBexEvent, IxtaBexViewModel>(BrokerStrings.brokerromainscreen_broker_fmt) {

    /**
     * Read only once the view exists: renderState, onViewCreated and the close hook use it.
     */
    private val binding: BrokerromainscreenBrokerFmtBinding by e_2.K(
        this,
        BrokerromainscreenBrokerFmtBinding::bind,
        BindingCallbacks.EMPTY
    )
    /**
     * Assigned in onAttachInit; the page factories read it only when the adapter builds a page, so
     * it must be set by then or access throws UninitializedPropertyAccessException.
     */
    private lateinit var fragmentProvider: FragmentProvider
    /**
     * List order fixes the positions: PORTFOLIO is index 0 and QUOTES is index 1, which the close
     * hook and every indexOfFirst lookup rely on. Each createFragment lambda runs when the adapter
     * builds that page, and the portfolio one reads the investor type from the view model's
     * current state.
     */
    private val tabs by lazy { listOf(
        TabData(
            type = BrokerTabType.PORTFOLIO,
            titleResId = BrokerStrings.broker_tab_portfolio,
            createFragment = { fragmentProvider.createInvestorFragment(viewModel.state().type) }
        ),
        TabData(
            type = BrokerTabType.QUOTES,
            titleResId = BrokerStrings.broker_tab_quotes,
            createFragment = { fragmentProvider.createBuyFragment(SyviMexTabScreen.BuyParams(needPartner = false)) }
        )
    ) }
    /**
     * A plain field, so it keeps its value across view recreation for as long as this fragment
     * instance lives, and the argument tab is applied only once per instance.
     */
    private var initialized = false

    /**
     * The argument lookups run the first time this lazy value is read, on the main thread since no
     * locking is used. A missing InvestorTab under screen_key or a missing IIC throws
     * IllegalArgumentException. getInitialTab reads the same screen_key. ViewModelProvider returns
     * the existing instance for this fragment if there is one.
     */
    override val viewModel: IxtaBexViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            IxtaBexViewModel.Factory(
                api = IxtaBexScreenHolder.INSTANCE.component.getApi(),
                investorType = ArgumentsHelper.getParcelableOrNull(requireArguments(), "screen_key", SyviMexTabScreen.InvestorTab::class.java)?.investorType
                    ?: throw IllegalArgumentException("No InvestorTab parameters found"),
                iic = requireArguments().getString(BrokerScreen.KEY_IIC)
                    ?: throw IllegalArgumentException("No IIC parameters found"),
                tabType = getInitialTab()
            )
        ).get(IxtaBexViewModel::class.java)
    }

    override fun onAttachInit() {
        // Fetched from the shared holder's component, before any tab page is created.
        fragmentProvider = IxtaBexScreenHolder.INSTANCE.component.fragmentProvider
    }

    override fun renderState(state: IxtaBexState) {
        with(binding) {
            // Both enum values appear in tabs, so this gives 0 for PORTFOLIO and 1 for QUOTES.
            val currentPosition = tabs.indexOfFirst { it.type == state.currentTab }

            toolbar.setDescription(state.iic)
            toolbar.setTitle(getString(state.title))

            // Content is replaced on every render, so the tab row always shows the selected index
            // from the latest state.
            composeView.setContent {
                Content(tabIndex = currentPosition)
            }

            // false skips the animation; with swiping disabled, this call and the one posted in
            // onViewCreated are the only page changes in this fragment.
            pager.setCurrentItem(currentPosition, false)
        }
    }

    /**
     * Draws only the tab row, with tabIndex marking the selected entry; it expects a valid index
     * into tabs.
     */
    @Composable
    private fun Content(
        tabIndex: Int
    ) {
        viennaSurface {
            // Titles are resolved in tabs order, so row index i matches tabs[i] and pager item i.
            val tabTitles = tabs.map { tab -> getString(tab.titleResId) }

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(ReColor.color.background.contentPrimary)
            ) {
                // Tab Row
                ViennaTabRow(
                    modifier = Modifier.fillMaxWidth(),
                    tabs = tabTitles,
                    window = ViennaTabRowWindow.TABLET,
                    selectedTabIndex = tabIndex,
                    onTabSelected = { position ->
                        viewModel.handleEvent(IxtaBexEvent.TabClicked(tabs[position].type))
                    }
                )
            }
        }
    }

    /**
     * Reads screen_key as a BrokerScreen: PortfolioTab gives PORTFOLIO, BuyTab gives QUOTES, and
     * any other value, including a missing one, falls back to PORTFOLIO. requireArguments throws
     * if the fragment has no arguments.
     */
    internal fun getInitialTab(): BrokerTabType {
        val args = ArgumentsHelper.getParcelableOrNull(requireArguments(), "screen_key", BrokerScreen::class.java)
        return when (args) {
            is SyviMexTabScreen.PortfolioTab -> BrokerTabType.PORTFOLIO
            is SyviMexTabScreen.BuyTab -> BrokerTabType.QUOTES
            else -> BrokerTabType.PORTFOLIO
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // The adapter builds its pages from the same tabs list, so page order matches the tab
            // row.
            pager.adapter = TabPagerAdapter(this@IxtaBexFragment, tabs)
            pager.isUserInputEnabled = false

            // Настраиваем обработчики toolbar
            toolbar.setOnStartButtonClickListener { viewModel.handleEvent(IxtaBexEvent.BackClick) }
            // The tab comes from the pager's current item rather than from state.
            toolbar.setOnEndButtonClickListener {
                viewModel.handleEvent(IxtaBexEvent.SettingsClick(tabs[pager.currentItem].type))
            }

            // Runs only on a fresh start that has not yet been initialized; once
            // savedInstanceState is present or the flag is set, the position comes from
            // renderState alone.
            if (savedInstanceState == null && !initialized) {
                // For example, a BuyTab argument gives QUOTES, so position is 1.
                val screen = getInitialTab()
                val position = tabs.indexOfFirst { it.type == screen }

                // Устанавливаем начальное состояние
                composeView.setContent {
                    Content(tabIndex = position)
                }

                // Устанавливаем текущий элемент без анимации
                if (position != -1) {
                    // Deferred to the view's message queue so that the switch runs after this
                    // setup has finished.
                    pager.post {
                        pager.setCurrentItem(position, false)
                    }
                }
                initialized = true
            }
        }
    }

    /**
     * On any page but the first, this asks the view model for tabs[0], which is PORTFOLIO, and
     * returns true; on the first page it returns false and sends nothing.
     */
    override fun isClosingAccountSuccessScreen(): Boolean {
        return if (binding.pager.currentItem != 0) {
            viewModel.handleEvent(IxtaBexEvent.TabClicked(tabs[0].type))
            true
        } else false
    }


}
