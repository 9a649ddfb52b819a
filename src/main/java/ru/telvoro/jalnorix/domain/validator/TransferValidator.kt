/*
 * Declares the sealed Result type for transfer validation outcomes, which TransferError
 * implements.
 */
package ru.telvoro.jalnorix.domain.validator

interface TransferValidator {

    sealed interface Result
}
