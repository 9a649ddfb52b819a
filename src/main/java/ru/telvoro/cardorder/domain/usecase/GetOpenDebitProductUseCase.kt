/*
 * Declares a suspending use case that finds an open debit product by product code, with an
 * optional urlBuilderFilter; the result may be null.
 */
package ru.telvoro.cardorder.domain.usecase

import ru.telvoro.businessmodel.cardorder.DebitOpenProductEntity

interface GetOpenDebitProductUseCase {
    suspend fun execute(
        productCode: String,
        urlBuilderFilter: String?
    ): DebitOpenProductEntity?
}
