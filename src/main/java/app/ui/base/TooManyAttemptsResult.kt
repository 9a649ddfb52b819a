package app.ui.base

import banks.BanksResult

/**
 * A BanksResult failure that carries no data.
 */
object TooManyAttemptsResult : BanksResult()
