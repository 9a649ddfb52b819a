package ru.telvoro.zalvinix

import ru.telvoro.businessmodel.digitalrubleaccount.BraviTroAccountState

/**
 * Интерфейс действий общего API для модуля ZalviNix.
 */
interface JalvaVanApiActions {
    /**
     * @param account аккаунт цифрового рубля
     */
    suspend fun loadCommonAccount(account: BraviTroAccountState)
}
