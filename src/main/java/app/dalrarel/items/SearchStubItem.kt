package app.dalrarel.items

import ru.telvoro.compositeadapter.DelegateAdapter

/**
 * Marker item of the search stub row; it carries no data.
 */
object SearchStubItem : DelegateAdapter.ItemType
