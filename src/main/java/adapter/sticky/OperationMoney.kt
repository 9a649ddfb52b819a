/*
 * Adapter item wrapping one operation history record with its date, price text and colour, status,
 * icon data and an optional extra drawable.
 */
package adapter.sticky

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import java.time.LocalDate
import ru.telvoro.zennelio.data.network.dto.OperationHistoryDto

data class OperationMoney(
    val operationHistory: OperationHistoryDto,
    val operationDate: LocalDate,
    val price: String?,
    @ColorRes
    val priceColorRes: Int,
    val status: String?,
    val iconUrl: String?,
    @StyleRes
    val defaultIconStyleRes: Int,
    val bindStickyTitle: String,
    @DrawableRes
    val rightBottomSquircleIcon: Int?
) : StickyItemBase() {

    /**
     * Returns bindStickyTitle unchanged, so the sticky text is fixed when the item is built.
     */
    override fun getStickyText(): String {
        return bindStickyTitle
    }

}
