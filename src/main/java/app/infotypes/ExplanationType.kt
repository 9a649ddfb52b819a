package app.infotypes

import ru.telvoro.compositeadapter.DelegateAdapter

/** One line of an accrual scheme's example explanation. */
data class ExplanationType(
    val explanation: String,
) : DelegateAdapter.ItemType
