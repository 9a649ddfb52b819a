/*
 * Exposes the selected Account wrapped in Option, so it may hold none.
 */
package ru.telvoro.valnodexV2.di.transfer

import ru.telvoro.businessmodel.account.Account
import ru.telvoro.core.utils.Option

interface AnotherScreenSelectedAccountComponent {

    val selectedAccount: Option<Account>
}
