/*
 * Builds the account picker list for the current fund, and only when that fund has at least two
 * accounts. The accounts are looked up in presenter.accountsByFundId by fundDetails.id, each is
 * mapped to a FundAccountListItem, and the finished list is handed to a BackgroundTask started
 * through the presenter's launchCoroutine.
 */
package fund.redemption.form

import brinezo.res.StringIds
import java.util.ArrayList
import ru.telvoro.ixveren.domain.entity.FundAccountEntity
import ru.telvoro.ixveren.presentation.model.FundAccountListItem
import app.info.Utils2
import app.tasks.BackgroundTask

class FundAccountsBuilder(arity: Int, private val receiver: Any, owner: Class<*>, name: String, signature: String, flags: Int) : Function0<Unit> {

    /**
     * A missing entry or a single account makes takeIf return null, so nothing is built or
     * launched. For example, one account yields no list, and two accounts yield a two-item list.
     */
    override fun invoke() {
        (receiver as FundRedemptionPresenter).accountsByFundId.get((receiver as FundRedemptionPresenter).fundDetails.id)
            .takeIf { if (it == null) false else it.size >= 2 }
            ?.let { accounts ->
                val list = ArrayList<FundAccountListItem>(accounts.size)
                // Each item repeats the fund title. Its name is built from the issuer, " / " and
                // the account name, with shareLeft as the amount shown at scale 5.
                for (it in accounts) {
                    // The cast throws ClassCastException if the map holds anything other than
                    // FundAccountEntity.
                    val accountEntity: FundAccountEntity = it as FundAccountEntity

                    accountEntity.let { account ->
                        list.add(
                            FundAccountListItem(
                                title = (receiver as FundRedemptionPresenter).fundDetails.title,
                                name = Utils2.concat3((receiver as FundRedemptionPresenter).fundDetails.issuer, " / ", account.name),
                                amount = account.shareLeft,
                                amountSuffix = (receiver as FundRedemptionPresenter).resourceManager.getString(StringIds.rcfundoperations_redemption_item_amount_suffix),
                                scale = 5,
                                account = account
                            )
                        )
                    }
                }
                // The list is presized to the account count and keeps the map's order.
                list
            }
            ?.let { (receiver as FundRedemptionPresenter).launchCoroutine(block = BackgroundTask(receiver as FundRedemptionPresenter, it, null, 2)) }

    }
}
