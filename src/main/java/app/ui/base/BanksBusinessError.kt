/*
 * A banks result carrying the message of a business error.
 */
package app.ui.base

import banks.BanksResult

data class BanksBusinessError (val message: String): BanksResult()
