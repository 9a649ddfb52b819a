package ru.telvoro.ixtario.presentation.model.w8auto

import ru.telvoro.businessmodel.broker.BriviNexMessage
import ru.telvoro.compositeadapter.DelegateAdapter

/**
 * Holds one BriviNexMessage; equality and hashing follow that type's own equals and hashCode.
 */
data class W8AutoInfoContentItem(
    val note: BriviNexMessage
) : DelegateAdapter.ItemType
