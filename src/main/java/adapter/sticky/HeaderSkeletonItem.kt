package adapter.sticky

import ru.telvoro.compositeadapter.DelegateAdapter

/**
 * The loading placeholder of history details that have a header; it carries no data, so one
 * instance serves every list.
 */
data object HeaderSkeletonItem : DelegateAdapter.ItemType
