/*
 * Wraps one settlement field validator in a holder object.
 */
package app.biometrics.form

import app.validation2.DadataSettlementFieldValidator

class DadataValidatorHolder(
    val dadataValidator: DadataSettlementFieldValidator
)
