package ru.telvoro.valnovia.domain.usecase

/**
 * Marker interface with no declared members, usable only as a type.
 */
interface ValidateResidenceUseCase
