package ru.telvoro.selfbindingforthecard.presentation.mapper

import ru.telvoro.businessmodel.account.Account

interface AccountFilterMapper {

    /**
     * Returns a mutable ArrayList of the accounts that pass the filter.
     */
    fun filterAccounts(
        accounts: List<Account>,
        allowedCba: List<String>
    ): ArrayList<Account>
}
