/*
 * Header row data: required title, optional subtitle and icon URL, and an Int default icon style.
 */
package app.dalrarel.items

import ru.telvoro.compositeadapter.DelegateAdapter

internal data class SecurityDescriptionHeader(
    val title: String,
    val subTitle: String?,
    val iconUrl: String?,
    val defaultIconStyle: Int
) : DelegateAdapter.ItemType
