/*
 * Opens the discount info screen with one row per presenter fund account: its title, and its value
 * as text with " %" appended.
 */
package fund.redemption.form

import ru.telvoro.ixveren.presentation.model.ValueDescriptionItem
import app.util.CommonUtils2

class DiscountListBuilder(arity: Int, private val receiver: Any, owner: Class<*>, name: String, signature: String, flags: Int) : Function0<Unit> {

    override fun invoke() {
        (receiver as FundRedemptionPresenter).router4.openDiscountInfo((receiver as FundRedemptionPresenter).fundAccounts.map { ValueDescriptionItem(title = it.title, value = CommonUtils2.concat(it.value.toString(), " %")) })
    }
}
