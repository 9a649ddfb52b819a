/*
 * Declares two suspend calls, both keyed by a bankId string and returning Any?, to read a bank's
 * confirmation and mark it shown.
 */
package ru.telvoro.a2a.domain.repo

interface ShowedBanksConfirmRepository {
    suspend fun getBankConfirmation(bankId: String): Any?
    suspend fun markBankShown(bankId: String): Any?
}
