package ru.telvoro.carddetailsv2.domain.repo

import ru.telvoro.businessmodel.card.BelbeTia

interface OrcRepository {
    /**
     * Returns the card's requisites as fetched.
     */
    suspend fun fetchOrcData(cardId: Long): BelbeTia
}
