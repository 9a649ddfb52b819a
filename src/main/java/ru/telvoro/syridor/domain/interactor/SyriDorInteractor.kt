/*
 * Declares a single suspend call that accepts a loan offer; success wraps the same request type.
 */
package ru.telvoro.syridor.domain.interactor

import ru.telvoro.syridor.data.network.dto.AcceptLoanOfferV2Request

interface SyriDorInteractor {
    suspend fun acceptLoanOffer(request: AcceptLoanOfferV2Request): Result<AcceptLoanOfferV2Request>
}
