package investmentaccount

import ru.telvoro.compositeadapter.DelegateAdapter

/**
 * Rows of the investment account data list.
 */
sealed class InvestmentItem : DelegateAdapter.ItemType
