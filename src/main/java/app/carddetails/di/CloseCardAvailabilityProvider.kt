/*
 * Holds a CloseCardAvailabilityUseCase as a public property and adds no behaviour.
 */
package app.carddetails.di

import ru.telvoro.carddetailsv2.domain.usecase.CloseCardAvailabilityUseCase

class CloseCardAvailabilityProvider(
    val closeCardAvailabilityUseCase: CloseCardAvailabilityUseCase,
)
