/*
 * Adapter item holding a date string, marked as a sticky item.
 */
package adapter.sticky

import app.items.ItemTypeBase
import ru.telvoro.compositeadapter.decorator.StickyItemDecorator

data class Group2(
    val date: String
) : ItemTypeBase(), StickyItemDecorator.StickyItem
