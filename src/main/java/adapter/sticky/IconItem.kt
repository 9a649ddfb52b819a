/*
 * Adapter row data for an icon: an optional URL and status, a default style resource, and an
 * optional rightBottomSquircleIcon drawable.
 */
package adapter.sticky

import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import ru.telvoro.zennelio.data.network.dto.OperationHistoryStatus
import ru.telvoro.compositeadapter.DelegateAdapter

data class IconItem(
    val iconUrl: String?,
    val status: OperationHistoryStatus?,
    @StyleRes
    val defaultIconStyleRes: Int,
    @DrawableRes
    val rightBottomSquircleIcon: Int?
) : DelegateAdapter.ItemType
