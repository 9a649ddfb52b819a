/*
 * Item pairing a name with a value that may carry styled text.
 */
package adapter.sticky

import app.items.ItemTypeBase

data class NamedValue(
    val name: String,
    val value: CharSequence,
) : ItemTypeBase()
