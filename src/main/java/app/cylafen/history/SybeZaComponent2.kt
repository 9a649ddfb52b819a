package app.cylafen.history

/**
 * View events of the strategy history screen: a tapped operation or new paging load states.
 * StrategyHistoryViewModel.perform handles each kind.
 */
sealed class SybeZaComponent2
