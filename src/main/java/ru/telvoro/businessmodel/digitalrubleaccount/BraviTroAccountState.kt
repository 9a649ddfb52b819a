package ru.telvoro.businessmodel.digitalrubleaccount

import java.math.BigDecimal
import java.time.ZonedDateTime

/**
 * Состояние цифрового рублевого счета.
 */
sealed interface BraviTroAccountState {
    /**
     * Цифровой рубль отключен.
     */
    data object Disabled : BraviTroAccountState

    /**
     * Ожидание открытия счета.
     */
    data object AwaitingOpening : BraviTroAccountState

    /**
     * Счет открыт.
     */
    data class Activated(
        /**
         * id клиента
         */
        val cbClientId: String,
        /**
         * id кошелька клиента
         */
        val cbClientWalletId: String,
        /**
         * Номер счета
         */
        val cbAccountNumber: String,
        /**
         * id ФП
         */
        val fiId: String,
        val rordId: String,
        /**
         * БИК ФП
         */
        val fiBic: String,
        /**
         * Баланс счета
         */
        val balanceAmount: BigDecimal,
        /**
         * Дата баланса
         */
        val balanceDate: ZonedDateTime,
        /**
         * Ограничения по счету
         */
        val braviTroRestrictionInfo: BraviTroRestrictionInfo? = null
    ) : BraviTroAccountState

    /**
     * Ожидание доступа.
     */
    data object AwaitingAccess : BraviTroAccountState

    /**
     * Информация по счету недоступна.
     */
    data object UnavailableInfo : BraviTroAccountState

    /**
     * Закрытый счет.
     */
    data class Closed(
        /**
         * id клиента
         */
        val cbClientId: String,
        /**
         * id кошелька клиента
         */
        val cbClientWalletId: String,
        /**
         * Номер счета
         */
        val cbAccountNumber: String,
        /**
         * id ФП
         */
        val fiId: String,
        val rordId: String,
        /**
         * БИК ФП
         */
        val fiBic: String,
        /**
         * Баланс счета
         */
        val balanceAmount: BigDecimal,
        /**
         * Дата баланса
         */
        val balanceDate: ZonedDateTime,
        /**
         * Ограничения по счету
         */
        val braviTroRestrictionInfo: BraviTroRestrictionInfo? = null
    ) : BraviTroAccountState

    /**
     * Заблокированный счет.
     */
    data class Blocked(
        /**
         * id клиента
         */
        val cbClientId: String,
        /**
         * id кошелька клиента
         */
        val cbClientWalletId: String,
        /**
         * Номер счета
         */
        val cbAccountNumber: String,
        /**
         * id ФП
         */
        val fiId: String,
        val rordId: String,
        /**
         * БИК ФП
         */
        val fiBic: String,
        /**
         * Баланс счета
         */
        val balanceAmount: BigDecimal,
        /**
         * Дата баланса
         */
        val balanceDate: ZonedDateTime,
        /**
         * Ограничения по счету
         */
        val braviTroRestrictionInfo: BraviTroRestrictionInfo? = null
    ) : BraviTroAccountState

    /**
     * Отозванный счет.
     */
    data class Revoked(
        /**
         * id клиента
         */
        val cbClientId: String,
        /**
         * id кошелька клиента
         */
        val cbClientWalletId: String,
        /**
         * Номер счета
         */
        val cbAccountNumber: String
    ) : BraviTroAccountState
}
