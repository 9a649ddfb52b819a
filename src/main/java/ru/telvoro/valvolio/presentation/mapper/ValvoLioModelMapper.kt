package ru.telvoro.valvolio.presentation.mapper

/**
 * Declares no members, so implementing it adds no required methods.
 */
interface ValvoLioModelMapper
