package app.dalrarel.items

import ru.telvoro.compositeadapter.DelegateAdapter

/**
 * Marker item of the loading shimmer row; it carries no data.
 */
object LoadingShimmerItem : DelegateAdapter.ItemType
