/*
 * Marks each "other" text field that is blank while its chip's isOther is true with the
 * empty-field string id, and returns the resulting form model. getValidateForm stores its argument
 * in a private variable. Each extension check reads its receiver, then writes through updateForm,
 * which replaces the stored form with a copy. Because the object is a singleton, concurrent calls
 * would share that one stored form.
 */
package ru.telvoro.lanroria.presentation.model.accounttransactions

import app.lanroria.LanroRiaStrings

internal object AccountTransactionsFormModelValidator {
    /**
     * Set at the start of getValidateForm. Reading it before the first call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var form: AccountTransactionsFormModel

    /**
     * Applies action to the current stored form and keeps the result, so each later check builds
     * on the copies made before it.
     */
    private fun updateForm(action: AccountTransactionsFormModel.() -> AccountTransactionsFormModel) {
        form = action(form)
    }

    /**
     * The conditions read the receiver snapshot, while copy inside updateForm resolves to the
     * latest stored form. Because of this, the amount check keeps a count error set just before
     * it.
     */
    private fun AccountTransactionsFormModel.validateInputTransactions() {
        if (inputTransactionsCountSelectedChip.isOther && inputTransactionsCountChipOther.value.isBlank()) {
            updateForm {
                copy(
                    inputTransactionsCountChipOther = inputTransactionsCountChipOther.withError(
                        LanroRiaStrings.lanroria_field_is_empty_error,
                    ),
                )
            }
        }

        if (inputTransactionsAmountSelectedChip.isOther && inputTransactionsAmountChipOther.value.isBlank()) {
            updateForm {
                copy(
                    inputTransactionsAmountChipOther = inputTransactionsAmountChipOther.withError(
                        LanroRiaStrings.lanroria_field_is_empty_error,
                    ),
                )
            }
        }
    }

    /**
     * Applies the same blank-field check as for input, here to the output count and amount fields.
     */
    private fun AccountTransactionsFormModel.validateOutputTransactions() {
        if (outputTransactionsCountSelectedChip.isOther && outputTransactionsCountChipOther.value.isBlank()) {
            updateForm {
                copy(
                    outputTransactionsCountChipOther = outputTransactionsCountChipOther.withError(
                        LanroRiaStrings.lanroria_field_is_empty_error,
                    ),
                )
            }
        }

        if (outputTransactionsAmountSelectedChip.isOther && outputTransactionsAmountChipOther.value.isBlank()) {
            updateForm {
                copy(
                    outputTransactionsAmountChipOther = outputTransactionsAmountChipOther.withError(
                        LanroRiaStrings.lanroria_field_is_empty_error,
                    ),
                )
            }
        }
    }

    /**
     * Skipped entirely when cashTransactionsSwitch is off, so blank fields in a hidden cash group
     * never get an error.
     */
    private fun AccountTransactionsFormModel.validateCashTransactions() {
        if (cashTransactionsSwitch) {
            if (cashTransactionsCountSelectedChip.isOther && cashTransactionsCountChipOther.value.isBlank()) {
                updateForm {
                    copy(
                        cashTransactionsCountChipOther = cashTransactionsCountChipOther.withError(
                            LanroRiaStrings.lanroria_field_is_empty_error,
                        ),
                    )
                }
            }

            if (cashTransactionsAmountSelectedChip.isOther && cashTransactionsAmountChipOther.value.isBlank()) {
                updateForm {
                    copy(
                        cashTransactionsAmountChipOther = cashTransactionsAmountChipOther.withError(
                            LanroRiaStrings.lanroria_field_is_empty_error,
                        ),
                    )
                }
            }
        }
    }

    /**
     * Has no switch check of its own. getValidateForm calls it only when foreignTransactionsSwitch
     * is on.
     */
    private fun AccountTransactionsFormModel.validateForeignInputTransactions() {
        if (foreignInputTransactionsCountSelectedChip.isOther && foreignInputTransactionsCountChipOther.value.isBlank()) {
            updateForm {
                copy(
                    foreignInputTransactionsCountChipOther = foreignInputTransactionsCountChipOther.withError(
                        LanroRiaStrings.lanroria_field_is_empty_error,
                    ),
                )
            }
        }

        if (foreignInputTransactionsAmountSelectedChip.isOther && foreignInputTransactionsAmountChipOther.value.isBlank()) {
            updateForm {
                copy(
                    foreignInputTransactionsAmountChipOther = foreignInputTransactionsAmountChipOther.withError(
                        LanroRiaStrings.lanroria_field_is_empty_error,
                    ),
                )
            }
        }
    }

    /**
     * Like the foreign input check, it relies on the caller to skip it when the foreign switch is
     * off.
     */
    private fun AccountTransactionsFormModel.validateForeignOutputTransactions() {
        if (foreignOutputTransactionsCountSelectedChip.isOther && foreignOutputTransactionsCountChipOther.value.isBlank()) {
            updateForm {
                copy(
                    foreignOutputTransactionsCountChipOther = foreignOutputTransactionsCountChipOther.withError(
                        LanroRiaStrings.lanroria_field_is_empty_error,
                    ),
                )
            }
        }

        if (foreignOutputTransactionsAmountSelectedChip.isOther && foreignOutputTransactionsAmountChipOther.value.isBlank()) {
            updateForm {
                copy(
                    foreignOutputTransactionsAmountChipOther = foreignOutputTransactionsAmountChipOther.withError(
                        LanroRiaStrings.lanroria_field_is_empty_error,
                    ),
                )
            }
        }
    }

    /**
     * For example, an output count chip with isOther true and the text "  " yields a copy whose
     * outputTransactionsCountChipOther carries the empty-field error, while the other fields stay
     * as they were. Existing errors are never cleared here, so a field with a stale error keeps it
     * unless the caller resets it first.
     */
    fun getValidateForm(formModel: AccountTransactionsFormModel): AccountTransactionsFormModel {
        this.form = formModel
        form.validateInputTransactions()
        form.validateOutputTransactions()
        form.validateCashTransactions()
        // Foreign checks run only with the switch on, in line with how hasErrors ignores the
        // foreign group otherwise.
        if (form.foreignTransactionsSwitch) {
            form.validateForeignInputTransactions()
            form.validateForeignOutputTransactions()
        }
        // Returns the last stored copy, and the object keeps a reference to it until the next
        // call.
        return this.form
    }
}
