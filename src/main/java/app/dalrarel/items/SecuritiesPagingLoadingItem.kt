/*
 * Adapter item holding only an optional background drawable resource id.
 */
package app.dalrarel.items

import ru.telvoro.compositeadapter.DelegateAdapter

internal data class SecuritiesPagingLoadingItem(
    val backgroundDrawableRes: Int?
) : DelegateAdapter.ItemType
