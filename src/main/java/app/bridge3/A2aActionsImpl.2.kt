package app.bridge3

import a2d.ui.AmountInputCallback
import accountslist.AccountsListHolder
import androidx.fragment.app.g0_2
import kotlinx.coroutines.flow.Flow
import ru.telvoro.a2d.A2aActions
import ru.telvoro.businessmodel.account.Account

/**
 * Each screen is built by a different provider: buildScreen by the accounts list holder,
 * createScreen by the account fragment api.
 */
class A2aActionsImpl : A2aActions {
    override fun buildScreen(
        currentAccountId: Long?,
        title: String,
        accounts: List<Account>
    ): g0_2 =
        AccountsListHolder.instance.api.open(
            title,
            accounts,
            currentAccount = currentAccountId
        )

    /**
     * The screen is always full-screen here. Both Int arguments are passed through to the builder
     * unchanged.
     */
    override fun createScreen(
        currentAccountId: Int,
        isCreditAccountAllowed: Int,
        title: String,
        accounts: List<Account>
    ): g0_2 =
        AppMediator5.accountFragmentApi.build(
            accountList = accounts,
            accountId = currentAccountId,
            title = title,
            isFullScreenMode = true,
            isCreditAccountAllowed = isCreditAccountAllowed
        )

    /**
     * This flow and observeUpdates read from different sources, so their updates are not tied
     * together.
     */
    override fun updates(): Flow<List<Account>> =
        AccountsListHolder.instance.api.observeAccounts()

    override fun observeUpdates(fragmentProvider: AmountInputCallback) =
        AppMediator5.accountFragmentApi.observe(fragmentProvider)


    override suspend fun submit() =
        AppMediator5.accountFragmentApi.submit()

    /**
     * The confirm result is discarded, so callers only see completion.
     */
    override suspend fun confirmAction(requestCode: Int, confirmed: Boolean) {
        AppMediator5.accountFragmentApi.confirm(requestCode, confirmed)
    }

}
