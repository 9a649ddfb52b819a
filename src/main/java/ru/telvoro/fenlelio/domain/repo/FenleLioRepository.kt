package ru.telvoro.fenlelio.domain.repo

import ru.telvoro.fenlelio.domain.entity.CylaFenTaxEntity
import ru.telvoro.fenlelio.domain.entity.InvestTaxesEntity

interface FenleLioRepository {

    /**
     * Suspending; exceptions from the network reach the caller.
     */
    suspend fun orderTaxCertificate()

    suspend fun getTaxCertificate(): InvestTaxesEntity

    suspend fun getTaxReport(): CylaFenTaxEntity
}
