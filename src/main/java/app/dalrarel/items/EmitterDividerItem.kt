package app.dalrarel.items

import ru.telvoro.compositeadapter.DelegateAdapter

/**
 * Marker item of the divider row between emitter blocks; it carries no data.
 */
object EmitterDividerItem : DelegateAdapter.ItemType
