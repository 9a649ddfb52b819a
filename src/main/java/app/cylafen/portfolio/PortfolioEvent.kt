package app.cylafen.portfolio

/** Events of the portfolio screen, handled by [PortfolioViewModel.perform]. */
sealed class PortfolioEvent
