/*
 * Groups a TorteZoUseCase and a CloseCardAvailabilityUseCase into one object and exposes both as
 * public properties.
 */
package app.carddetails.di

import ru.telvoro.carddetailsv2.domain.usecase.TorteZoUseCase
import ru.telvoro.carddetailsv2.domain.usecase.CloseCardAvailabilityUseCase

class TorteZoAndCloseProvider(
    val torteZoUseCase: TorteZoUseCase,
    val closeCardAvailabilityUseCase: CloseCardAvailabilityUseCase,
)
