/*
 * Adapter row data pairing optional amount text and currency with a colour resource.
 */
package adapter.sticky

import androidx.annotation.ColorRes
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.compositeadapter.DelegateAdapter

data class AmountItem2(
    val amount: String?,
    val currency: Currency?,
    @ColorRes
    val priceColorRes: Int
) : DelegateAdapter.ItemType
