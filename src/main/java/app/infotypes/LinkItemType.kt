package app.infotypes

import ru.telvoro.compositeadapter.DelegateAdapter

/** A titled link cell of a savings product; a tap opens link. */
data class LinkItemType(
    val text: String,
    val link: String?,
) : DelegateAdapter.ItemType
