/*
 * Contract for checking a transfer model's IBAN: it returns error text, or null when valid.
 */
package ru.telvoro.solmelin.presentation.model.transfer

interface IbanValidator {
    fun validateIban(aboutTransferModel: AboutTransferModel): String?
}
