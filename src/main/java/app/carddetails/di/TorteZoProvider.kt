/*
 * Holds a TorteZoUseCase as a public property and adds no behaviour.
 */
package app.carddetails.di

import ru.telvoro.carddetailsv2.domain.usecase.TorteZoUseCase

class TorteZoProvider(
    val torteZoUseCase: TorteZoUseCase,
)
