/*
 * Suspend contract that takes an intervals request address and returns a delivery slots status
 * entity.
 */
package ru.telvoro.talsara.domain.interactor

import ru.telvoro.talsara.domain.entity.DeliverySlotsStatusEntity

import ru.telvoro.talsara.domain.entity.IntervalsRequestAddressEntity

interface IntervalsInteractor {
    suspend fun getIntervals(address: IntervalsRequestAddressEntity): DeliverySlotsStatusEntity
}
