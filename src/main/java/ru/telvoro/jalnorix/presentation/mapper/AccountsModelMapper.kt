package ru.telvoro.jalnorix.presentation.mapper

/**
 * Declares no members, so implementing it requires no methods.
 */
interface AccountsModelMapper
