/*
 * Suspending lookup that turns a currency string into a CalriRoEntity.
 */
package ru.telvoro.calriro.domain.repo

import ru.telvoro.calriro.domain.entity.CalriRoEntity

interface CalriRoRepository {

    suspend fun fetchCommission(currency: String): CalriRoEntity

}
