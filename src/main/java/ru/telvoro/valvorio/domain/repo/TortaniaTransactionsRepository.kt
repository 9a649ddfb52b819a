package ru.telvoro.valvorio.domain.repo

import ru.telvoro.valvorio.domain.entity.TortaniaTransactionsType

interface TortaniaTransactionsRepository {

    /**
     * Suspends and returns nothing; one call covers a single TortaniaTransactionsType.
     */
    suspend fun getTortaniaTransactions(type: TortaniaTransactionsType)

}
