/*
 * Quotes list adapter item holding a nullable title and description.
 */
package app.dalrarel.items

import ru.telvoro.compositeadapter.DelegateAdapter

data class QuotesStubItem(
    val title: String?,
    val description: String?
) : DelegateAdapter.ItemType
