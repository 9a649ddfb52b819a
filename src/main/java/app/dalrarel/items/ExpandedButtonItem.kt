package app.dalrarel.items

import ru.telvoro.compositeadapter.DelegateAdapter

/**
 * Кнока "Еще"
 */
data class ExpandedButtonItem(
    val backgroundDrawableRes: Int?,
    val isExpanded: Boolean,
) : DelegateAdapter.ItemType
