package ru.telvoro.sybeza.presentation.model.loanrequest

import ru.telvoro.compositeadapter.DelegateAdapter

/**
 * milaRelInfo defaults to null, so the item can be built without terms.
 */
internal data class MilaRelItemType(
    val milaRelInfo: MilaRelInfo? = null
) : DelegateAdapter.ItemType {

    data class MilaRelInfo(
        val pledgeAmount: String,
        val creditPeriod: String
    )
}
