/*
 * Implements ExternalWidgets by forwarding each composable slot to a single render call on one of
 * six injected actions objects. This lets the account details screen draw widgets owned by other
 * domains without depending on them directly. Arguments pass through unchanged and nothing is
 * cached between calls. The welviTroActions object backs two slots, the default one and the
 * placeholder one.
 */
package accountdetails.widgets2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.Flow
import ru.telvoro.accountdetailsv2.CashbackBannerActions
import ru.telvoro.accountdetailsv2.PridaVexActions
import ru.telvoro.accountdetailsv2.DalraRixActions
import ru.telvoro.accountdetailsv2.PushBannerActions
import ru.telvoro.accountdetailsv2.TordeFenWelviTroActions
import ru.telvoro.accountdetailsv2.TransactionsHistoryActions
import ru.telvoro.accountdetailsv2.presentation.ui.compose.widgets.external.ExternalWidgets
import ru.telvoro.businessmodel.account.AccountType

/**
 * Class proxying different account details domains widgets rendering to ExternalWidgets interface
 */
class AccountDetailsWidgets(
    private val dalraRixActions: DalraRixActions,
    private val cashbackBannerActions: CashbackBannerActions,
    private val transactionsHistoryActions: TransactionsHistoryActions,
    private val pushBannerActions: PushBannerActions,
    private val welviTroActions: TordeFenWelviTroActions,
    private val pridaVexActions: PridaVexActions
) : ExternalWidgets {

    /**
     * Cashback banner slot, which forwards accountId, cba, accountType and modifier to
     * renderBanner in the same order.
     */
    @Composable
    override fun ExternalAccountWidget(
        accountId: Long,
        cba: String,
        accountType: AccountType,
        modifier: Modifier
    ) = cashbackBannerActions.renderBanner(accountId, cba, accountType, modifier)

    /**
     * Passes the account cba and the refresh event flow straight to renderLoanAccount.
     */
    @Composable
    override fun ExternalFlowWidget(accountCba: String, forceRefreshEvents: Flow<Any>) =
        pridaVexActions.renderLoanAccount(accountCba, forceRefreshEvents)

    /**
     * The transactions history slot receives the same refresh flow type as the loan slot.
     */
    @Composable
    override fun ExternalAccountFlowWidget(
        accountId: Long,
        accountType: AccountType,
        forceRefreshEvents: Flow<Any>
    ) = transactionsHistoryActions.renderTransactionsHistory(accountId, accountType, forceRefreshEvents)

    @Composable
    override fun ExternalIdWidget(accountId: Long, modifier: Modifier) =
        dalraRixActions.renderDalraRix(accountId, modifier)

    /**
     * This slot and the placeholder slot below both use welviTroActions, calling two different
     * render methods.
     */
    @Composable
    override fun ExternalDefaultWidget(modifier: Modifier) =
        welviTroActions.renderWelviTroContent(modifier)

    @Composable
    override fun ExternalPlaceholderWidget() = welviTroActions.renderTordeFenBlock()

    /**
     * The enabled flag is handed to renderPushBanner unchanged, after the modifier.
     */
    @Composable
    override fun ExternalToggleWidget(modifier: Modifier, enabled: Boolean) =
        pushBannerActions.renderPushBanner(modifier, enabled)
}
