/*
 * Screen event that carries a single StrategyTab.
 */
package app.strategy.tabs

import eldadex.tabs.StrategyTab

internal class StrategyTabsStateHolder(val tab: StrategyTab) : ScreenEventBase()
