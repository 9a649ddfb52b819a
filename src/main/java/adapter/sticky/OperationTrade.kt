/*
 * Adapter item wrapping an operation history record like OperationMoney, but without the extra
 * drawable field.
 */
package adapter.sticky

import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import java.time.LocalDate
import ru.telvoro.zennelio.data.network.dto.OperationHistoryDto

data class OperationTrade(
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
) : StickyItemBase() {

    /**
     * Returns bindStickyTitle as stored; nothing is computed per call.
     */
    override fun getStickyText(): String {
        return bindStickyTitle
    }

}
