package ru.telvoro.zalvinix

import ru.telvoro.businessmodel.digitalrubleaccount.BraviTroAccountState

/**
 * Интерфейс действий кошелька для модуля ZalviNix.
 */
interface DrWalletInfoActions {
    /**
     * @param account данные аккаунта цифрового рубля
     */
    suspend fun loadWalletInfo(account: BraviTroAccountState)
}
