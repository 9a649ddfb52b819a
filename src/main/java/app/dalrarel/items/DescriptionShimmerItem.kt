package app.dalrarel.items

import ru.telvoro.compositeadapter.DelegateAdapter

/**
 * Marker item of the description shimmer row; it carries no data.
 */
object DescriptionShimmerItem : DelegateAdapter.ItemType
