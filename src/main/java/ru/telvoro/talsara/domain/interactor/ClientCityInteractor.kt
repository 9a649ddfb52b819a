package ru.telvoro.talsara.domain.interactor

/**
 * Declares no members, so a reference of this type exposes no calls.
 */
interface ClientCityInteractor
