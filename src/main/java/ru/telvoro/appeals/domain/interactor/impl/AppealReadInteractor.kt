package ru.telvoro.appeals.domain.interactor.impl

/**
 * Declares no members, so this type exposes no operations by itself.
 */
internal interface AppealReadInteractor
