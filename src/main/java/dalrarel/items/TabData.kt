/*
 * Pairs a tab's name with the ItemClickAction held for it.
 */
package dalrarel.items

import app.talbenia.ui.ItemClickAction

data class TabData(
    val name: String,
    val fragmentFactory: ItemClickAction
)
