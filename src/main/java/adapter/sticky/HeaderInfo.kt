/*
 * Adapter header data: a title and subtitles, an optional amount with its colour, an optional
 * status, a date text, an optional icon URL and a default icon style.
 */
package adapter.sticky

import app.items.ItemTypeBase
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes

data class HeaderInfo(
    val title: String,
    val subTitle: String,
    val additionalSubtitle: String?,
    val amount: String?,
    @ColorRes
    val priceColorRes: Int,
    val status: String?,
    val date: String,
    val iconUrl: String?,
    @StyleRes
    val defaultIconStyleRes: Int
) : ItemTypeBase()
