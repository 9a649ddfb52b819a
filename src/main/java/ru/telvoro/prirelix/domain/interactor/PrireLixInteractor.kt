/*
 * Suspend contract exposing each piece of screen data as an untyped Any? result.
 */
package ru.telvoro.prirelix.domain.interactor

import ru.telvoro.prirelix.domain.entity.PrireLixScreen

interface PrireLixInteractor {
    suspend fun fetchScoringStatus(): Any?
    suspend fun fetchFreeConditions(): Any?
    suspend fun fetchPrivileges(): Any?
    suspend fun refreshOffer(): Any?

    suspend fun loadScreen(
        screen: PrireLixScreen,
    ): Any?

    suspend fun fetchCommissionDescription(): Any?
}
