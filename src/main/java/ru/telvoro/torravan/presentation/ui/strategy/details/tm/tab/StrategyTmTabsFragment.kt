/*
 * Builds the TM strategy details screen with tabs. One fragment-scoped StrategyTmDetailsPresenter
 * serves as both view models, as in the IIA screen. Unlike that screen, the About tab also
 * receives the StrategyParams stored in the fragment arguments.
 */
package ru.telvoro.torravan.presentation.ui.strategy.details.tm.tab

import android.os.BaseBundle
import androidx.lifecycle.ViewModelProvider
import cylafen.strategy.tabs.StrategyTabProvider
import torravan.R
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.torravan.presentation.ui.strategy.details.common.tab.StrategyParams
import ru.telvoro.torravan.presentation.ui.strategy.details.common.tab.StrategyTabsFragment
import app.strategy.tabs.EldaDexViewModel
import eldadex.tabs.About as AboutTab
import eldadex.tabs.Dynamics as ContractDetailsTab
import eldadex.tabs.Contract as ContractDocumentsTab
import eldadex.tabs.Operations as OperationsTab
import eldadex.tabs.StrategyTab
import eldadex.tabs.TabData
import tmtabs.StrategyTmDetailsPresenter

/**
 * Фрагмент с вкладками деталей стратегии TM
 */
class StrategyTmTabsFragment : StrategyTabsFragment() {

    /**
     * Created once on first read, without locking, and shared by getViewModel and
     * getTabsViewModel.
     */
    private val presenterLazy = lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[StrategyTmDetailsPresenter::class.java]
    }

    override val logoRes = R.drawable.rcdetails_icv_strategy_logo_tm

    /**
     * Read from the arguments again on every access. requireArguments throws if there are none,
     * and a missing or wrongly typed params entry throws IllegalArgumentException.
     */
    val params: StrategyParams
        get() {
            val bundle: BaseBundle = requireArguments()
            return bundle.get("params") as? StrategyParams
                ?: throw IllegalArgumentException("No value found by key: params. Check argument KEY and value type")
        }

    override fun getViewModel(): BaseViewModel {
        return presenterLazy.value
    }

    override fun createTabsAdapter(tab: StrategyTab): TabData {
        val title = getString(tab.titleRes)
        // The title is resolved now, but each branch yields a lambda, so params are read only when
        // the About factory is invoked. The when has no else, so every StrategyTab subtype needs a
        // branch.
        return TabData(
            title,
            when (tab) {
                is ContractDetailsTab -> {
                    { StrategyTabProvider.ContractDetails(tab) }
                }
                // вкладке "О стратегии" нужны параметры из аргументов фрагмента
                is AboutTab -> {
                    { StrategyTabProvider.About(tab, params) }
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
