/*
 * Failure result of requisite validation; toString prints it as Error with the message.
 */
package ru.telvoro.jalnorix.domain.validator

data class RequisiteError(
    val message: String,
) : RequisiteValidator.Result {

    override fun toString(): String = "Error(message=$message)"
}
