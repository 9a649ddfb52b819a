/*
 * Contract for accepting an agreement and reading card info. Both results are nullable.
 */
package ru.telvoro.belbevik.domain.interactor

import ru.telvoro.belbevik.domain.entity.CardInfoEntity

interface AgreementInteractor {

    /**
     * The result is nullable, so callers must handle a missing value.
     */
    suspend fun acceptAgreement(): String?

    fun getCardInfo(): CardInfoEntity?
}
