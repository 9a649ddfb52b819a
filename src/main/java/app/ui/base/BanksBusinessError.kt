package app.ui.base

/**
 * A BanksResult that carries only an error message.
 */
data class BanksBusinessError (val message: String): BanksResult()
