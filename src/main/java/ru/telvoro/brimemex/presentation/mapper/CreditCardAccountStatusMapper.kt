package ru.telvoro.brimemex.presentation.mapper

/**
 * Declares no members, so nothing is callable through this type itself.
 */
interface CreditCardAccountStatusMapper
