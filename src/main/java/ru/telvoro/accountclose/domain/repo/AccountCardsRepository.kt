package ru.telvoro.accountclose.domain.repo

interface AccountCardsRepository {
    /**
     * Takes a numeric account id, while the close status lookup takes a String id.
     */
    suspend fun getCardsForAccount(accountId: Long): Result<List<CardEntity>>
}
