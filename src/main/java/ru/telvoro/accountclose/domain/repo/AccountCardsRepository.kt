package ru.telvoro.accountclose.domain.repo

import ru.telvoro.businessmodel.card.Card

interface AccountCardsRepository {
    /**
     * Takes a numeric account id, while the close status lookup takes a String id.
     */
    suspend fun getAccountCards(accountId: Long): List<Card>
}
