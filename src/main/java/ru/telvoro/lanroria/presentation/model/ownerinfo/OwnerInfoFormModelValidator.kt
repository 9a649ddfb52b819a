/*
 * Checks an owner-info form model field by field and returns a model in which each failing field
 * carries an error string resource. getValidateForm stores its argument in a file-level variable,
 * and each validate step reads that variable and, on failure, replaces it through updateForm with
 * a copy that has one field changed. The final value of the variable is returned. Because every
 * call shares this one variable, each call relies on no other call running at the same time.
 */
package ru.telvoro.lanroria.presentation.model.ownerinfo

import app.lanroria.LanroRiaStrings
import java.time.LocalDate
import ru.telvoro.uiext.normalizeNumber
import formatting.emailPattern
import app.di.cylafen.isValidDate
import app.format.parseDate

/**
 * Exact length the normalized passport number must have; any other length, shorter or longer, adds
 * the incorrect-passport error.
 */
private const val PASSPORT_LENGTH: Int = 10

/**
 * Holds the model being validated; it is assigned at the start of getValidateForm, and reading it
 * before the first call throws UninitializedPropertyAccessException.
 */
private lateinit var form: OwnerInfoFormModel

internal object OwnerInfoFormModelValidator {

    /**
     * The steps run in this fixed order and each sees the result of the earlier ones. Passport is
     * the only field that can receive two updates in one pass (empty, then incorrect), and the
     * incorrect one is applied last.
     */
    fun getValidateForm(formModel: OwnerInfoFormModel): OwnerInfoFormModel {
        form = formModel
        validateFio()
        validateBirthday()
        validatePassportNumber()
        validatePassportDate()
        validateIssueCode()
        validateIssuedBy()
        validateBirthCountry()
        validateBirthPlace()
        validateRegistrationAddress()
        validateCurrentAddress()
        validatePhone()
        validateEmail()
        validateGender()
        return form
    }

    /**
     * Runs the block with the current form as receiver and stores its result, so the apply helpers
     * receive the current form as this.
     */
    private fun updateForm(block: OwnerInfoFormModel.() -> OwnerInfoFormModel) {
        form = block(form)
    }

    private fun validateFio() {
        when {
            // isBlank treats whitespace-only input as empty, so "   " gets the empty-field error.
            form.fio.value.isBlank() -> updateForm { applyFioEmpty(this) }
        }
    }

    /**
     * Returns a new copy with only fio changed; the model passed in is not modified.
     */
    private fun applyFioEmpty(model: OwnerInfoFormModel): OwnerInfoFormModel = model.copy(
        fio = model.fio.withError(LanroRiaStrings.lanroria_field_is_empty_error)
    )

    private fun validateBirthday() {
        // A null from getDateErrors means the date passed, and the field is left unchanged.
        getDateErrors(form.birthDay.value)?.let { errorRes -> updateForm { applyBirthdayError(errorRes, this) } }
    }

    private fun applyBirthdayError(errorRes: Int, model: OwnerInfoFormModel): OwnerInfoFormModel =
        model.copy(birthDay = model.birthDay.withError(errorRes))

    private fun validatePassportNumber() {
        when {
            form.passport.value.isBlank() -> updateForm { applyPassportEmpty(this) }
        }
        // The length check runs even for a blank number
        if (normalizeNumber(form.passport.value, true).length != PASSPORT_LENGTH) {
            updateForm { applyPassportIncorrect(this) }
        }
    }

    private fun applyPassportEmpty(model: OwnerInfoFormModel): OwnerInfoFormModel = model.copy(
        passport = model.passport.withError(LanroRiaStrings.lanroria_field_is_empty_error)
    )

    private fun applyPassportIncorrect(model: OwnerInfoFormModel): OwnerInfoFormModel = model.copy(
        passport = model.passport.withError(LanroRiaStrings.lanroria_passport_incorrect_error)
    )

    private fun validatePassportDate() {
        getDateErrors(form.passportDate.value)?.let { errorRes -> updateForm { applyPassportDateError(errorRes, this) } }
    }

    private fun applyPassportDateError(errorRes: Int, model: OwnerInfoFormModel): OwnerInfoFormModel =
        model.copy(passportDate = model.passportDate.withError(errorRes))

    /**
     * Checks run in order and the first match wins: "" gives the empty error, a string isValidDate
     * rejects gives the incorrect-date error, and only a string that passes both reaches
     * parseDate. The comparison is strict, so today's date returns null and tomorrow's returns the
     * greater-than-today error.
     */
    private fun getDateErrors(dateString: String): Int? = when {
        dateString.isBlank() -> LanroRiaStrings.lanroria_field_is_empty_error
        !isValidDate(dateString) -> LanroRiaStrings.lanroria_date_incorrect_error
        dateString.parseDate() > LocalDate.now() -> LanroRiaStrings.lanroria_date_is_greater_then_today_error
        else -> null
    }

    private fun validateIssueCode() {
        when {
            form.issueCode.value.isBlank() -> updateForm { applyIssueCodeEmpty(this) }
        }
    }

    private fun applyIssueCodeEmpty(model: OwnerInfoFormModel): OwnerInfoFormModel = model.copy(
        issueCode = model.issueCode.withError(LanroRiaStrings.lanroria_field_is_empty_error)
    )

    private fun validateIssuedBy() {
        when {
            form.issuedBy.value.isBlank() -> updateForm { applyIssuedByEmpty(this) }
        }
    }

    private fun applyIssuedByEmpty(model: OwnerInfoFormModel): OwnerInfoFormModel = model.copy(
        issuedBy = model.issuedBy.withError(LanroRiaStrings.lanroria_field_is_empty_error)
    )

    private fun validateRegistrationAddress() {
        when {
            form.registrationAddress.value.isBlank() -> updateForm { applyRegistrationAddressEmpty(this) }
        }
    }

    private fun applyRegistrationAddressEmpty(model: OwnerInfoFormModel): OwnerInfoFormModel = model.copy(
        registrationAddress = model.registrationAddress.withError(LanroRiaStrings.lanroria_field_is_empty_error)
    )

    private fun validateCurrentAddress() {
        when {
            form.currentAddress.value.isBlank() -> updateForm { applyCurrentAddressEmpty(this) }
        }
    }

    private fun applyCurrentAddressEmpty(model: OwnerInfoFormModel): OwnerInfoFormModel = model.copy(
        currentAddress = model.currentAddress.withError(LanroRiaStrings.lanroria_field_is_empty_error)
    )

    private fun validateBirthPlace() {
        when {
            form.birthPlace.value.isBlank() -> updateForm { applyBirthPlaceEmpty(this) }
        }
    }

    private fun applyBirthPlaceEmpty(model: OwnerInfoFormModel): OwnerInfoFormModel = model.copy(
        birthPlace = model.birthPlace.withError(LanroRiaStrings.lanroria_field_is_empty_error)
    )

    private fun validateBirthCountry() {
        when {
            form.birthCountry.value.isBlank() -> updateForm { applyBirthCountryEmpty(this) }
        }
    }

    private fun applyBirthCountryEmpty(model: OwnerInfoFormModel): OwnerInfoFormModel = model.copy(
        birthCountry = model.birthCountry.withError(LanroRiaStrings.lanroria_field_is_empty_error)
    )

    private fun validatePhone() {
        when {
            form.phone.value.isBlank() -> updateForm { applyPhoneEmpty(this) }

            // The when branches are exclusive, so this is reached only for a non-blank phone, and
            // a phone gets at most one error per pass.
            form.parsedPhone == null -> updateForm { applyPhoneIncorrect(this) }
        }
    }

    private fun applyPhoneEmpty(model: OwnerInfoFormModel): OwnerInfoFormModel = model.copy(
        phone = model.phone.withError(LanroRiaStrings.lanroria_field_is_empty_error)
    )

    private fun applyPhoneIncorrect(model: OwnerInfoFormModel): OwnerInfoFormModel = model.copy(
        phone = model.phone.withError(LanroRiaStrings.lanroria_phone_is_not_correct_error)
    )

    private fun validateEmail() {
        when {
            form.email.value.isBlank() -> updateForm { applyEmailEmpty(this) }

            // matches() requires the whole string to fit emailPattern, not just a part of it; this
            // runs only for a non-blank email.
            !emailPattern.matcher(form.email.value)
                .matches() -> updateForm { applyEmailIncorrect(this) }
        }
    }

    private fun applyEmailEmpty(model: OwnerInfoFormModel): OwnerInfoFormModel = model.copy(
        email = model.email.withError(LanroRiaStrings.lanroria_field_is_empty_error)
    )

    private fun applyEmailIncorrect(model: OwnerInfoFormModel): OwnerInfoFormModel = model.copy(
        email = model.email.withError(LanroRiaStrings.lanroria_email_is_not_correct_error)
    )

    private fun validateGender() {
        when {
            // Gender is tested for null rather than blankness because its value is nullable; any
            // non-null value passes.
            form.gender.value == null -> updateForm { applyGenderEmpty(this) }
        }
    }

    private fun applyGenderEmpty(model: OwnerInfoFormModel): OwnerInfoFormModel = model.copy(
        gender = model.gender.withError(LanroRiaStrings.lanroria_field_is_empty_error)
    )
}
