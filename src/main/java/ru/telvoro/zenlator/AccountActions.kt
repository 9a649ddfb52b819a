package ru.telvoro.zenlator

import ru.telvoro.businessmodel.account.Account

/**
 * Интерфейс для открытия карточки счета
 */
interface AccountActions {
    /**
     * Opens the card for the given account, passing the whole Account object.
     */
    fun showAccount(account: Account)
}
