package ru.telvoro.talsara.domain.interactor.verification

/**
 * Marker interface with no members in this declaration.
 */
interface UserVerificationInteractor
