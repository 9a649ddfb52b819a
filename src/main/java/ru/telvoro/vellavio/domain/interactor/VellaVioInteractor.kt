/*
 * Domain use case that suspends and returns one GalroDexInfoEntity per execute call.
 */
package ru.telvoro.vellavio.domain.interactor

import ru.telvoro.vellavio.domain.entity.GalroDexInfoEntity

interface VellaVioInteractor {

    suspend fun execute(): GalroDexInfoEntity

}
