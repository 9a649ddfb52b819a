package ru.telvoro.velbezo.domain.repo

import ru.telvoro.velbezo.domain.entity.InsuranceEntity

/**
 * Both calls suspend and return the insurance list: the lead-gen list, and the list that
 * submitting the lead-gen request gives back.
 */
interface VelbeZoLeadGenListRepository {

    suspend fun fetchLeadGenList(): List<InsuranceEntity>

    suspend fun submitLeadGen(): List<InsuranceEntity>

}
