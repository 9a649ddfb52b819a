@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package melrofen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import ru.telvoro.dalrarel.presentation.model.details.tabs.QuoteDetailsBondCouponEvent
import ru.telvoro.dalrarel.presentation.model.details.tabs.QuoteDetailsBondCouponState

// Content of a coupon list item that reports through [callback]; [index] selects which one is drawn.
class CouponContentItem(
    val content: QuoteDetailsBondCouponState.Content,
    val callback: (QuoteDetailsBondCouponEvent) -> Unit,
    val index: Int,
) : (LazyItemScope, Composer, Int) -> Unit {
    // Composable bodies of the two rows; compiled as (Composer, Int) -> Unit, which is how they
    // are run below with the caller's composer.
    private val offerDate: @Composable () -> Unit = { OfferDate(content, callback) }
    private val nkdCell: @Composable () -> Unit = { NkdCell(content, callback) }

    /**
     * Index 0 draws OfferDate and every other index, negative included, draws NkdCell; both get
     * the same callback.
     */
    override fun invoke(scope: LazyItemScope, composer: Composer, int: Int) {
        when (index) {
            // The second argument is false only for bit 0x10 set and bit 0x01 clear, for example
            // int 16.
            0 -> if (composer.shouldExecute((int and 0x11) != 16, int and 1)) {
                @Suppress("UNCHECKED_CAST")
                (offerDate as (Composer, Int) -> Unit)(composer, 0)
            } else {
                composer.skipToGroupEnd()
            }

            else -> if (composer.shouldExecute((int and 0x11) != 16, int and 1)) {
                @Suppress("UNCHECKED_CAST")
                (nkdCell as (Composer, Int) -> Unit)(composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
        }
    }
}
