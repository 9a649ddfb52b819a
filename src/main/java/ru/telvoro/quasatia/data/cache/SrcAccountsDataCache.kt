package ru.telvoro.quasatia.data.cache

import ru.telvoro.businessmodel.account.Account

/**
 * Setters accept null but getAccounts returns a non-null list. The accounts count is stored
 * separately, so it need not match the list size.
 */
internal interface SrcAccountsDataCache {

    /**
     * Сохранить счета пользователя в кэше
     *
     * @param accounts счета пользователя
     */
    fun setAccounts(accounts: List<Account>?)

    /**
     * Сохранить идентификатор выбранного счета по умолчанию
     *
     * @param selectedId идентификатор выбранного счета по умолчанию
     */
    fun setSelectedId(selectedId: Long?)

    /**
     * Сохранить общее кол-во счетов
     *
     * @param accountsCount общее кол-во счетов
     */
    fun setAccountsCount(accountsCount: Int)

    /**
     * Получить список счетов
     */
    fun getAccounts(): List<Account>

    /**
     * Получить выбранный счет по умолчанию
     */
    fun getSelectedAccount(): Account?

    /**
     * Получить кол-во счетов
     */
    fun getAccountsCount(): Int
}
