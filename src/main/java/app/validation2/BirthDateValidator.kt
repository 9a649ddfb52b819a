package app.validation2

import app.biometrics.auth.BiometricsStringIds
import app.support2.AmountFormatter
import java.time.LocalDate
import java.time.Period
import java.time.format.DateTimeFormatter
import ru.telvoro.valnovia.domain.repo.ValnoViaRepository
import ru.telvoro.valnovia.presentation.model.base.FieldState
import ru.telvoro.valnovia.presentation.model.base.asTextWrapper
import ru.telvoro.valnovia.presentation.model.base.validator.FieldValidationResult
import ru.telvoro.valnovia.presentation.model.base.validator.FieldValidator
import ru.telvoro.valnovia.presentation.model.fields.UserDataFieldModel
import ru.telvoro.valnovia.presentation.model.inputfield.InputFieldState

/**
 * Checks the entered date against the client's birth date shifted by the lower bound of their age
 * bracket. When the birth date or the entered date can't be parsed, or the client is under 14, the
 * check passes rather than blocks.
 */
class BirthDateValidator(
    private val repository: ValnoViaRepository,
    private val dateNow: () -> LocalDate = { LocalDate.now() }
) : FieldValidator<FieldState> {

    override fun validate(
        state: FieldState,
        model: UserDataFieldModel
    ): FieldValidationResult {
        // Throws ClassCastException if the field state is not an InputFieldState.
        state as InputFieldState
        val birthDateFormum = dateNow()
        val birthDateString =
            repository.getCheckUserResponse()?.birthDate

        // дата рождения из формата по которому парсим с бэка
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val birthDate = runCatching {
            LocalDate.parse(birthDateString, formatter)
        }
        if (birthDate.isFailure) {
            // если по как то не парсим дату, нет смысла блочить
            return FieldValidationResult.Success
        }


        // Counts whole completed years only. A birth date in the future gives a negative age,
        // which matches no bracket.
        val age = Period.between(
            birthDate.getOrNull(),
            birthDateFormum
        ).years

        // нижняя граница возрастного интервала клиента
        val diffYear = when (age) {
            in 14..19 -> 14
            in 20..44 -> 20
            else -> if (age >= 45) 45 else null
        }
        if (diffYear == null) {
            // если null значит клиент меньше 14 лет, нет смысла блочить
            return FieldValidationResult.Success
        }
        // Not null here, because the birth date parse already succeeded.
        val pastLimitDate = birthDate.getOrNull()?.plusYears(diffYear.toLong())

        // дата из поля, приведённая по маске, если она задана
        val dd_mm_yyyy_format = model.mask?.let {
            AmountFormatter.applyMask(
                it,
                state.value.text.trim()
            )
        } ?: state.value.text.trim()

        // дата из поля в формате dd.MM.yyyy
        val formatter2 = DateTimeFormatter.ofPattern("dd.MM.yyyy")
        val dataFromForm = runCatching {
            LocalDate.parse(dd_mm_yyyy_format, formatter2)
        }
        if (dataFromForm.isFailure) {
            // если по как то не парсим дату, нет смысла блочить
            return FieldValidationResult.Success
        }

        // The comparison is strict, so an entered date equal to the limit passes. The !! holds
        // because a failed parse returned above.
        return if (dataFromForm.getOrNull()!!.isBefore(pastLimitDate)) {
            FieldValidationResult.Failure(
                errorText =
                BiometricsStringIds.valnovia_field_vnj_date_past_error_message.asTextWrapper()
            )
        } else
            return FieldValidationResult.Success
    }

}
