/*
 * Combines a suspend load of card info to block, a stream of nullable ValidateEntity values, and
 * two suspend card-list validations. One validation takes the account object and the other takes
 * only its numeric id, each returning Result.
 */
package ru.telvoro.accountclose.domain.interactor

import app.flow.Flow2

import ru.telvoro.accountclose.domain.entity.ValidateEntity
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.card.Card

interface ValidatedCardsInfoToBlockInteractor {
    suspend fun loadCardsInfoToBlock(): Result<Unit>
    val cardsInfoToBlock: Flow2<ValidateEntity?>
    suspend fun validateCardsForAccount(
        sourceAccount: Account,
        cardEntityList: List<Card>,
    ): Result<Unit>
    suspend fun validateCardsInfo(
        sourceAccountId: Long,
        cardEntityList: List<Card>,
    ): Result<Unit>
}
