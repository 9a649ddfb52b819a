/*
 * Checks a licence form model field by field and returns a copy in which each field that fails
 * carries an error string. The public entry runs five private checks in sequence, each taking the
 * previous check's output. Each check reads and replaces only its own field, so errors from
 * different fields pile up in the result.
 */
package ru.telvoro.lanroria.presentation.model.licenses

import formatting.isValidDate
import formatting.toLocalDate
import java.time.LocalDate
import app.lanroria.LanroRiaStrings

object LicensesFormValidator {

    /**
     * The order of the branches matters. "Indefinitely" skips every date rule and clears the
     * field's error. The blank test runs before the format test, and the date is parsed only after
     * the format test passes.
     */
    private fun validateExpirationDate(model: LicensesFormModel): LicensesFormModel =
        with(model) {
            val date = expirationDate.value
            when {
                indefinitely ->
                    copy(expirationDate = expirationDate.withError(null))

                date.isBlank() ->
                    copy(
                        expirationDate = expirationDate.withError(
                            LanroRiaStrings.lanroria_field_is_empty_error
                        )
                    )

                !date.isValidDate() ->
                    copy(
                        expirationDate = expirationDate.withError(
                            LanroRiaStrings.lanroria_date_incorrect_error
                        )
                    )

                // The expiration date must be strictly after the current date, so a date equal to
                // today is rejected. `LocalDate.now()` uses the system default time zone.
                date.toLocalDate() <= LocalDate.now() ->
                    copy(
                        expirationDate = expirationDate.withError(
                            LanroRiaStrings.lanroria_date_is_lower_then_today_error
                        )
                    )

                else -> this
            }
        }

    private fun validateIssueDate(model: LicensesFormModel): LicensesFormModel =
        with(model) {
            val date = issueDate.value
            when {
                date.isBlank() ->
                    copy(issueDate = issueDate.withError(LanroRiaStrings.lanroria_field_is_empty_error))
                date.isValidDate().not() ->
                    copy(issueDate = issueDate.withError(LanroRiaStrings.lanroria_date_incorrect_error))
                // Unlike the expiration check, this uses a strict "greater than", so an issue date
                // of today passes and only a future date fails.
                date.toLocalDate() > LocalDate.now() ->
                    copy(
                        issueDate = issueDate.withError(
                            LanroRiaStrings.lanroria_date_is_greater_then_today_error
                        )
                    )
                else -> this
            }
        }

    private fun validateNumber(model: LicensesFormModel): LicensesFormModel =
        with(model) {
            when {
                // The `isBlank` check also rejects values made only of whitespace, not just empty
                // strings.
                number.value.isBlank() ->
                    copy(number = number.withError(LanroRiaStrings.lanroria_field_is_empty_error))
                else ->
                    this
            }
        }

    private fun validateIssueAuthority(model: LicensesFormModel): LicensesFormModel =
        with(model) {
            when {
                issueAuthority.value.isBlank() ->
                    copy(
                        issueAuthority = issueAuthority.withError(
                            LanroRiaStrings.lanroria_field_is_empty_error
                        )
                    )
                else ->
                    this
            }
        }

    private fun validateActivities(model: LicensesFormModel): LicensesFormModel =
        with(model) {
            when {
                activities.value.isBlank() ->
                    copy(activities = activities.withError(LanroRiaStrings.lanroria_field_is_empty_error))
                else ->
                    this
            }
        }

    /**
     * Функция валидации
     *
     * @param formModel модель данных для валидации
     */
    fun getValidateForm(formModel: LicensesFormModel): LicensesFormModel =
        formModel
            .let { validateActivities(it) }
            .let { validateIssueAuthority(it) }
            .let { validateNumber(it) }
            .let { validateIssueDate(it) }
            .let { validateExpirationDate(it) }
}
