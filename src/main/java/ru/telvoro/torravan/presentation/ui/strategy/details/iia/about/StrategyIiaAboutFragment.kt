/*
 * Supplies the IIA strategy's About tab by plugging a fragment-scoped StrategyIiaAboutViewModel
 * into the shared AllaTorFragment base through its viewModel property.
 */
package ru.telvoro.torravan.presentation.ui.strategy.details.iia.about

import androidx.lifecycle.ViewModelProvider
import iiaabout.StrategyIiaAboutViewModel
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.torravan.presentation.ui.strategy.details.common.about.AllaTorFragment

/**
 * Фрагмент вкладки "О стратегии" для стратегий IIA
 */
class StrategyIiaAboutFragment : AllaTorFragment() {

    /**
     * Resolved through ViewModelProvider on first read, without locking.
     */
    private val presenterLazy = lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[StrategyIiaAboutViewModel::class.java]
    }

    override val viewModel: AllaTorViewModel get() {
        return presenterLazy.value
    }

}
