package ru.telvoro.tortezo.data.mapper

/**
 * A marker interface with no members, so implementers gain no methods.
 */
interface CreditCardMapper
