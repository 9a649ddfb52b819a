package app.dalrarel.items

import ru.telvoro.compositeadapter.DelegateAdapter

/**
 * Заглавие эмитента
 */
data class EmitterTitle(
    val title: String,
    val subtitle: String?
) : DelegateAdapter.ItemType
