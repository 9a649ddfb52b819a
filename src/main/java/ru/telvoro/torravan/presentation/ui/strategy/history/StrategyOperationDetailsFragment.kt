package ru.telvoro.torravan.presentation.ui.strategy.history

import paging.ComposableLambdaHolder
import ru.telvoro.core.view.ComposeFragment

/**
 * Hosts the strategy operation details screen in a Compose fragment that holds no state of its
 * own.
 */
internal class StrategyOperationDetailsFragment : ComposeFragment(ComposableLambdaHolder.strategyOperationDetailsContent)
