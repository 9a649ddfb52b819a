package app

import ru.telvoro.businessmodel.account.Account
import ru.telvoro.core.utils.Option
import ru.telvoro.valnodexV2.di.transfer.AnotherScreenSelectedAccountComponent

/**
 * The account chosen on another screen, handed to the transfer flow. Option.None means no account
 * was chosen.
 */
class SelectedAccountState(account: Option<*>) : AnotherScreenSelectedAccountComponent {

    @Suppress("UNCHECKED_CAST")
    override val selectedAccount: Option<Account> = account as Option<Account>
}
