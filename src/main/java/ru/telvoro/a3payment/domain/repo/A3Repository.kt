package ru.telvoro.a3payment.domain.repo

/**
 * Declares no members, so implementing it adds no required methods.
 */
interface A3Repository
