/*
 * Holds a tab title and partial-withdrawal result; enabled goes to FlagBase.
 */
package app.strategy.tabs

import gartero.ui.util.ResultHolder

class PartialWithdrawTabState(
    val title: String?,
    val partialWithdraw: ResultHolder<String>,
    enabled: Boolean
) : FlagBase(enabled)
