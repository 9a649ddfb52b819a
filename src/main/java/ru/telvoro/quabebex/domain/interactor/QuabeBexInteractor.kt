package ru.telvoro.quabebex.domain.interactor

/**
 * Both calls return Unit, so loaded data has to reach the screen by some other path.
 */
interface QuabeBexInteractor {
    suspend fun loadCashbackInfo()
    suspend fun loadOffer(offerId: String)
}
