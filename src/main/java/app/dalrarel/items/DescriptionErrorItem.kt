package app.dalrarel.items

import ru.telvoro.compositeadapter.DelegateAdapter

/**
 * Marker item of the description error row (with a retry button); it carries no data.
 */
object DescriptionErrorItem : DelegateAdapter.ItemType
