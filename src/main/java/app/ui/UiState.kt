package app.ui

/**
 * The profitability line of a portfolio header: app.broker.model.EmptyState (a message, blank to
 * hide it) or app.broker.model.ValueState (a profitability to show).
 */
abstract class UiState
