package ru.telvoro.favouriteproducts.data.network.api.ldp

import ru.telvoro.favouriteproducts.domain.entity.FavoriteLdpRequestEntity

/**
 * Favourite flag of loans, kept by the LDP service. Implemented by the network API and, in demo
 * mode, by a no-op.
 */
internal interface LdpRestApi {

    /** Marks the loan [loanId] as favourite or not, as [requestEntity] says. */
    suspend fun changeFavoriteLoan(loanId: String, requestEntity: FavoriteLdpRequestEntity)
}
