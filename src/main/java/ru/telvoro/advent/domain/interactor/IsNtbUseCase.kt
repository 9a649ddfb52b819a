package ru.telvoro.advent.domain.interactor

import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.card.Card

interface IsNtbUseCase {
    /**
     * Whether the client is new to the bank, judged by the opening dates of its cards and accounts.
     */
    fun isNtbMatch(cards: List<Card>, accounts: List<Account>): Boolean
}
