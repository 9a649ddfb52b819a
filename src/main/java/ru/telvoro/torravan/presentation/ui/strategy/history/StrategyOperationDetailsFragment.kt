package ru.telvoro.torravan.presentation.ui.strategy.history

import ru.telvoro.core.view.ComposeFragment

/**
 * Hosts StrategyOperationDetailsScreen in a Compose fragment that holds no state of its own.
 */
internal class StrategyOperationDetailsFragment : ComposeFragment({
    StrategyOperationDetailsScreen()
})
