package app.fund.viewmodel

import ru.telvoro.compositeadapter.DelegateAdapter

/**
 * The section's list items, as the bottom sheet hands them to its CompositeAdapter.
 */
internal data class ContentEvent(val items: List<DelegateAdapter.ItemType>) : SectionStateBase()
