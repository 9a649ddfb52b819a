package ru.telvoro.dranevia.domain.interactor

/**
 * Has no members, so it serves only as a type to depend on.
 */
internal interface BranoTorInfoInteractor
