/*
 * Checks the personal-data form for its current type and submits it once the required fields are
 * filled. PERSONAL updates state through PersonalDataFormUpdater, passes ScrollToPassportFields to
 * commands, then submits the personal model. PASSPORT computes field validity, submits the
 * passport model and pushes the inverted validity through StateUpdater. Each submission cancels a
 * still-active job of its own kind first. After 100 ms, StateReducer2(12) is applied for every
 * form type, NONE included.
 */
package app.address

import app.accountclose.events.ExceptionConsumer2
import app.zalvoria.viewmodel.StateUpdater
import kotlinx.coroutines.delay
import talsara.mapping.areRequiredFieldsFilled
import ru.telvoro.talsara.presentation.model.FormFieldValueModel
import ru.telvoro.talsara.presentation.model.PersonalDataModel
import ru.telvoro.talsara.presentation.model.UserPassportDataModel
import ru.telvoro.talsara.presentation.model.commands.PersonalDataViewCommand
import ru.telvoro.talsara.presentation.model.state.PersonalDataFormState

internal class PersonalDataValidationLoader(private val presenter: PersonalDataFormViewModel) {
    suspend fun load() {
        val formType = (presenter.stateData as PersonalDataFormState).formType
        when (formType) {
            PersonalDataFormState.FormType.PERSONAL -> {
                presenter.updateState(
                    PersonalDataFormUpdater(presenter, 1)
                )

                if (areRequiredFieldsFilled(presenter.personalFieldsProvider)) {
                    presenter.commands.o(PersonalDataViewCommand.ScrollToPassportFields)
                    // The cast is nullable, so a missing model skips only the submission; the
                    // scroll command has already been passed.
                    val model = presenter.formListState.invoke { it.model } as PersonalDataModel?
                    if (model != null) {
                        // Предыдущая отправка отменяется перед новой
                        if (presenter.personalDataJob?.isActive == true) {
                            presenter.personalDataJob?.cancel()
                        }
                        // The new job is stored so that the next validation can cancel it if it is
                        // still running.
                        presenter.personalDataJob = presenter.launchCoroutine(ExceptionConsumer2(20)) {
                            presenter.doSubmitPersonalData(model)
                        }
                    }
                }
            }
            PersonalDataFormState.FormType.PASSPORT -> {
                // Обязательные поля должны быть заполнены, и ни одно поле не должно быть с ошибкой
                val isValid = presenter.passportFieldsProvider.fields.all { field ->
                    if (field.isRequired) {
                        field.fieldValue !is FormFieldValueModel.None &&
                            field.fieldValue !is FormFieldValueModel.Error
                    } else {
                        field.fieldValue !is FormFieldValueModel.Error
                    }
                }
                // Submission depends only on areRequiredFieldsFilled; isValid feeds only the
                // StateUpdater below.
                if (areRequiredFieldsFilled(presenter.passportFieldsProvider)) {
                    val model = presenter.dropdownListState.invoke { it.model }
                        as UserPassportDataModel?
                    if (model != null) {
                        if (presenter.passportDataJob?.isActive == true) {
                            presenter.passportDataJob?.cancel()
                        }
                        presenter.passportDataJob = presenter.launchCoroutine(ExceptionConsumer2(21)) {
                            presenter.doSubmitPassportData(model)
                        }
                    }
                }
                // Runs whether or not a submission was launched, with !isValid as the flag.
                presenter.updateState(
                    StateUpdater(presenter, !isValid, 7)
                )
            }
            PersonalDataFormState.FormType.NONE -> Unit
        }

        delay(100L)
        presenter.updateState(StateReducer2(12))
    }
}
