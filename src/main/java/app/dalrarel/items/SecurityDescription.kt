/*
 * Adapter row holding one block of description text.
 */
package app.dalrarel.items

import ru.telvoro.compositeadapter.DelegateAdapter

internal data class SecurityDescription(
    val text: String
) : DelegateAdapter.ItemType
