package ru.telvoro.elrovex

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.proposition.OpenPropositionParams

interface OffersActions {
    /**
     * Star projection, so collectors receive each item typed as Any?.
     */
    fun getOffers(): Flow<*>

    /**
     * Composable, so it must be called from composition; id, params and from may be null.
     */
    @Composable
    fun openOffer(
        id: Long?,
        params: OpenPropositionParams?,
        from: String?,
        isConfirmNeeded: Boolean
    )
}
