package ru.telvoro.mirovan.domain.interactor

import app.flow.Flow2

interface DeleteRequestUseCase {
    /**
     * Returns nothing; the outcome of a delete surfaces through observeDeleteResult.
     */
    fun deleteRequest(
        appNumber: String
    )

    fun observeDeleteResult(): Flow2<*>
}
