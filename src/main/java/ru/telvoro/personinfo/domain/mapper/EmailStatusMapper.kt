package ru.telvoro.personinfo.domain.mapper

/**
 * Declares no members, so implementing it requires no methods.
 */
interface EmailStatusMapper
