package app.dalrarel.items

import ru.telvoro.compositeadapter.DelegateAdapter

/**
 * Marker item of the spacer with rounded top corners that opens a section; it carries no data.
 */
object TopRoundedSpacerItem : DelegateAdapter.ItemType
