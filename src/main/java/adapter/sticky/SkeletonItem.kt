package adapter.sticky

import ru.telvoro.compositeadapter.DelegateAdapter

/**
 * The plain loading placeholder of history details; it carries no data, so one instance serves
 * every list.
 */
data object SkeletonItem : DelegateAdapter.ItemType
