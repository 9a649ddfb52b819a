package app.dalrarel.items

import ru.telvoro.compositeadapter.DelegateAdapter

/**
 * Marker item of the group-title shimmer row; it carries no data.
 */
object GroupTitleShimmerItem : DelegateAdapter.ItemType
