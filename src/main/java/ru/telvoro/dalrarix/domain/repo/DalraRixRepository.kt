/*
 * Declares suspending data access for checking and fetching tariffs; both results are untyped and
 * nullable.
 */
package ru.telvoro.dalrarix.domain.repo

import ru.telvoro.dalrarix.domain.entity.CheckRenvoNoRequest
import ru.telvoro.dalrarix.domain.entity.TariffRequest

interface DalraRixRepository {

    suspend fun checkTariff(request: CheckRenvoNoRequest): Any?

    suspend fun fetchTariffs(request: TariffRequest): Any?
}
