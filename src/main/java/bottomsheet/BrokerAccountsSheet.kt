/*
 * Builds the items of a bottom sheet for choosing one brokerage account: a localized title, a
 * 16-unit spacer, then one row for each account, in list order.
 */
package bottomsheet

import bottomsheet2.UbsItemsProvider
import bottomsheet2.UbsSpacer
import bottomsheet2.UbsTitle
import norleren.ui.NorlerenEventMapper
import app.cylalia.resources.StringIds
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.rcapitalstrategyoperations.domain.entity.common.account.BrokerageAccount
import ru.telvoro.universalbottomsheet.presentation.ui.UniBottomSheetItem

class BrokerAccountsSheet(
    private val accounts: List<BrokerageAccount>,
    private val selectedIki: String,
    private val resourceManager: ResourceManager,
) : UbsItemsProvider() {
    override fun buildItems(onResult: NorlerenEventMapper): List<UniBottomSheetItem> {
        return buildList {
            add(UbsTitle(resourceManager.getString(StringIds.rcstrategyoperations_broker_account_select_account_title)))
            add(UbsSpacer(16))
            // A row is checked when its account's iki equals selectedIki, so no row is checked if
            // nothing matches and several are if iki values repeat. Every row shares the same
            // onResult mapper.
            addAll(accounts.map { account ->
                UbsBrokerAccount(
                    account = account,
                    isChecked = account.iki == selectedIki,
                    onResult = onResult,
                )
            })
        }
    }
}
