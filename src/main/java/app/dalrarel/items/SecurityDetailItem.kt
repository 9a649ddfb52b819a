/*
 * Title and value adapter row whose value colour defaults to the primary text colour, and whose
 * hint, average-price and analytics fields default to null or false, so callers set only what
 * applies. backgroundDrawableRes has no default and must always be passed, even as null.
 */
package app.dalrarel.items

import app.resources8.ViennaColorIds
import ru.telvoro.compositeadapter.DelegateAdapter

internal data class SecurityDetailItem(
    val title: String,
    val value: String,
    val valueColorResId: Int = ViennaColorIds.vienna_text_and_icons_primary,
    val backgroundDrawableRes: Int?,
    val detailsHintTitle: String? = null,
    val detailsHintDescription: String? = null,
    val averagePriceHint: Boolean = false,
    val analyticsElementName: String? = null
) : DelegateAdapter.ItemType
