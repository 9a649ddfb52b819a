package app.dalrarel.items

import ru.telvoro.compositeadapter.DelegateAdapter

/**
 * Marker item of the IIA item shimmer row; it carries no data.
 */
object IiaItemShimmerItem : DelegateAdapter.ItemType
