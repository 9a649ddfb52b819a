/*
 * Supplies the TM strategy's About tab by plugging a fragment-scoped StrategyTmAboutViewModel into
 * the shared AllaTorFragment base through its viewModel property.
 */
package ru.telvoro.torravan.presentation.ui.strategy.details.tm.about

import androidx.lifecycle.ViewModelProvider
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.torravan.presentation.ui.strategy.details.common.about.AllaTorFragment
import tmabout.StrategyTmAboutViewModel

/**
 * Фрагмент вкладки "О стратегии" для стратегий TM
 */
class StrategyTmAboutFragment : AllaTorFragment() {

    /**
     * Resolved through ViewModelProvider on first read, without locking.
     */
    private val presenterLazy = lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[StrategyTmAboutViewModel::class.java]
    }

    override val viewModel: AllaTorViewModel get() {
        return presenterLazy.value
    }

}
