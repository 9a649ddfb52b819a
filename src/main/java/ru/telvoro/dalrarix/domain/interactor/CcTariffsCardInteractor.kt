/*
 * Suspending tariff loading contract; the result is untyped and nullable.
 */
package ru.telvoro.dalrarix.domain.interactor

import ru.telvoro.dalrarix.domain.entity.TariffRequest

interface CcTariffsCardInteractor {

    suspend fun loadTariffs(request: TariffRequest): Any?
}
