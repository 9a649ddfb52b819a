package app.dalrarel.items

import ru.telvoro.compositeadapter.DelegateAdapter

/**
 * Marker item of the IIA header shimmer row; it carries no data.
 */
object IiaHeaderShimmerItem : DelegateAdapter.ItemType
