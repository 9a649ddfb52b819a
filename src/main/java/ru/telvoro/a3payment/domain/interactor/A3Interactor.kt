package ru.telvoro.a3payment.domain.interactor

/**
 * Declares no members, so implementing it adds no required methods.
 */
interface A3Interactor
