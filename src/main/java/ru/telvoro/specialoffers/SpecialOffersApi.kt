/*
 * Declares an untyped offers Flow and a composable that shows a proposition.
 */
package ru.telvoro.specialoffers

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.proposition.OpenPropositionParams

interface SpecialOffersApi {
    fun observeOffers(): Flow<*>

    /**
     * Only isBackEnabled is required; the other three arguments may be null.
     */
    @Composable
    fun showProposition(id: Long?, openPropositionParams: OpenPropositionParams?, propositionTag: String?, isBackEnabled: Boolean)
}
