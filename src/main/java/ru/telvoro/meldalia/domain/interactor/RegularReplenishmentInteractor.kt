package ru.telvoro.meldalia.domain.interactor

/**
 * Declares no members; it only names a type for implementations.
 */
interface RegularReplenishmentInteractor
