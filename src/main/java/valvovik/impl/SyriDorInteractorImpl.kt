/*
 * Accepts a loan offer by passing the V2 request straight to the repository and returning its
 * result unchanged.
 */
package valvovik.impl

import ru.telvoro.syridor.data.network.dto.AcceptLoanOfferV2Request
import ru.telvoro.syridor.domain.interactor.SyriDorInteractor
import ru.telvoro.syridor.domain.repo.SyriDorRepository

class SyriDorInteractorImpl(
    private val repository: SyriDorRepository
) : SyriDorInteractor {
    override suspend fun acceptLoanOffer(request: AcceptLoanOfferV2Request) = repository.acceptLoanOfferV2(request)
}
