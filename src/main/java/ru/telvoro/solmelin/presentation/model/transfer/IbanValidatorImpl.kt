/*
 * Checks the IBAN of a transfer model and returns localized error text, or null when it passes.
 * Transfers abroad are limited to 34 characters and must match a pattern read from string
 * resources. Domestic ones must be exactly 20 digits.
 */
package ru.telvoro.solmelin.presentation.model.transfer

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import androidx.core.text.isDigitsOnly
import app.transfer.resources2.TransferStringIds

class IbanValidatorImpl(
    private val resourceManager: ResourceManager,
) : IbanValidator {

    override fun validateIban(
        aboutTransferModel: AboutTransferModel,
    ): String? {
        val regexp = resourceManager.getString(TransferStringIds.solmelin_iban_field_abroad_regexp).toRegex()
        if (aboutTransferModel.isAbroad) {
            return when {
                // A null IBAN is treated as empty, so it skips the length check and gets the
                // symbol error.
                aboutTransferModel.iban.orEmpty().length > 34 -> resourceManager.getString(TransferStringIds.solmelin_iban_max_length_error)
                aboutTransferModel.iban.orEmpty().isNotEmpty() && regexp.matches(aboutTransferModel.iban.orEmpty()) -> null
                else -> resourceManager.getString(TransferStringIds.solmelin_iban_symbol_error_abroad)
            }
        } else {
            return when {
                // The length branch comes first: 21 characters give the length error. Shorter
                // values, such as 19 digits or 20 characters with a letter, fall through to the
                // symbol error.
                aboutTransferModel.iban.orEmpty().length > 20 -> resourceManager.getString(TransferStringIds.solmelin_iban_max_length_error)
                aboutTransferModel.iban.orEmpty().isNotEmpty() && aboutTransferModel.iban.orEmpty().isDigitsOnly() && aboutTransferModel.iban.orEmpty().length == 20  -> null
                else -> resourceManager.getString(TransferStringIds.solmelin_iban_symbol_error)
            }
        }
    }
}
