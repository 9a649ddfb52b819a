package ru.telvoro.passportupdatingv2.presentation.validator

/**
 * Declares no members, so any class can implement it without adding methods.
 */
interface AddressValidator {
}
