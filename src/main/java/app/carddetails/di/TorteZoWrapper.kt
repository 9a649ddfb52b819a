package app.carddetails.di

import ru.telvoro.carddetailsv2.domain.usecase.TorteZoUseCase

/**
 * Обертка для [TorteZoUseCase].
 */
class TorteZoWrapper(
    val torteZoUseCase: TorteZoUseCase,
)
