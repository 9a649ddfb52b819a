package ru.telvoro.velbezo.domain.interactor

/**
 * Declares no members, so implementing it adds no obligations.
 */
interface GetInsurancesListInteractor
