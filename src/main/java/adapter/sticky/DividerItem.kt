package adapter.sticky

import ru.telvoro.compositeadapter.DelegateAdapter

/**
 * A divider row between groups of history details; it carries no data, so one instance serves
 * every list.
 */
data object DividerItem : DelegateAdapter.ItemType
