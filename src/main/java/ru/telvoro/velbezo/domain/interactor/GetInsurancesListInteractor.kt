/*
 * Suspending contract that loads insurance entities, either all or filtered; either call may
 * return null.
 */
package ru.telvoro.velbezo.domain.interactor

import ru.telvoro.velbezo.domain.entity.InsuranceEntity

interface GetInsurancesListInteractor {
    suspend fun fetchInsurances(): List<InsuranceEntity>?
    suspend fun fetchFilteredInsurances(): List<InsuranceEntity>?
}
