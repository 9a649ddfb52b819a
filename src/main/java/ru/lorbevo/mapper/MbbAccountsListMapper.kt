/*
 * Turns an accounts-list screen model into display content. map delegates to the static
 * mapAccountsList. That method keeps the title and builds one entry per account: the number, a
 * masked name, the balance formatted with its currency symbol, and an icon.
 */
package ru.lorbevo.mapper

import money.format.formatAmount
import money.format.maskAccount
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.lorbevo.presentation.model.purchase.accounts.MbbAccountsListContent
import ru.telvoro.lorbevo.presentation.model.purchase.accounts.MbbAccountsListModel

class MbbAccountsListMapper : CoreMapper<MbbAccountsListModel, MbbAccountsListContent> {

    override fun map(from: MbbAccountsListModel): MbbAccountsListContent = mapAccountsList(from)

    companion object {
        /**
         * Преобразование параметров экрана списка счетов в контент
         *
         * @param modelParams параметры экрана списка счетов
         * @return контент списка счетов
         */
        @JvmStatic
        fun mapAccountsList(modelParams: MbbAccountsListModel): MbbAccountsListContent {
            val title = modelParams.title
            val accounts = modelParams.accounts
            // The model holds a single icon resource, and every account entry gets that same icon.
            val accountsIconRes = modelParams.accountsIconRes
            return MbbAccountsListContent(
                title = title,
                accounts = accounts.map {
                    // The currency code is turned into a string and looked up as a symbol. If no
                    // symbol is found, requireNotNull on the subtitle throws
                    // IllegalArgumentException, so the whole list fails instead of skipping that
                    // account.
                    val currencySymbol = Currency.Name.getCurrencySymbolByCode(it.currencyCode.toString())
                    MbbAccountsListContent.MbbAccount(
                        accountNumber = it.accNumber,
                        title = it.accName.maskAccount(it.accNumber),
                        subtitle = it.accBalance.toDouble().formatAmount(requireNotNull(currencySymbol)),
                        iconRes = accountsIconRes
                    )
                }
            )
        }
    }
}
