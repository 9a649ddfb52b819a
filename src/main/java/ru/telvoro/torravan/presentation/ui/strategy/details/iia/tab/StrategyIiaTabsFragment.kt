/*
 * Builds the IIA strategy details screen with tabs on top of StrategyTabsFragment. One
 * fragment-scoped StrategyIiaDetailsPresenter, created on first use, is returned as both the base
 * view model and the tabs view model, so both roles share its state. Each StrategyTab becomes a
 * TabData whose title is resolved at once and whose content is a deferred factory.
 */
package ru.telvoro.torravan.presentation.ui.strategy.details.iia.tab

import androidx.lifecycle.ViewModelProvider
import iiatabs.StrategyIiaDetailsPresenter
import cylafen.strategy.tabs.StrategyTabProvider
import torravan.R
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.torravan.presentation.ui.strategy.details.common.tab.StrategyTabsFragment
import app.strategy.tabs.EldaDexViewModel
import eldadex.tabs.About as AboutTab
import eldadex.tabs.Dynamics as ContractDetailsTab
import eldadex.tabs.Contract as ContractDocumentsTab
import eldadex.tabs.Operations as OperationsTab
import eldadex.tabs.StrategyTab
import eldadex.tabs.TabData

/**
 * Фрагмент с вкладками деталей стратегии IIA
 */
class StrategyIiaTabsFragment : StrategyTabsFragment() {

    private val presenterLazy = lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[StrategyIiaDetailsPresenter::class.java]
    }

    override val logoRes = R.drawable.rcdetails_icv_strategy_logo_iia

    override fun getViewModel(): BaseViewModel {
        return presenterLazy.value
    }

    override fun createTabsAdapter(tab: StrategyTab): TabData {
        val title = getString(tab.titleRes)
        // The when has no else, so every StrategyTab subtype needs a branch here. The inner braces
        // make each branch a lambda, so a StrategyTabProvider is built only when that factory is
        // invoked.
        return TabData(
            title,
            when (tab) {
                is ContractDetailsTab -> {
                    { StrategyTabProvider.ContractDetails(tab) }
                }
                is AboutTab -> {
                    { StrategyTabProvider.About(tab) }
                }
                is ContractDocumentsTab -> {
                    { StrategyTabProvider.ContractDocuments(tab) }
                }
                is OperationsTab -> {
                    { StrategyTabProvider.Operations(tab) }
                }
            }
        )
    }

    override fun getTabsViewModel(): EldaDexViewModel {
        return presenterLazy.value
    }

}
