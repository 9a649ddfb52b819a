/*
 * Edits job information as a two-step field editor: company name first, then position. The state
 * holds the step models, the current value of each field and the current step index. Value and
 * step events update that state. On Done, only the fields that differ from their initial values
 * are sent to the repository, job-info listeners are notified, and the screen returns to contacts.
 * When nothing differs, it returns to contacts without saving.
 */
package personinfo.viewmodel

import app.personinfo.repo.PersonRepositoryImpl
import sybeza.bottomsheet.ViewModelErrorConsumer
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.personinfo.domain.repo.RefreshPersonInfoRepository
import ru.telvoro.personinfo.presentation.model.fieldeditor.ChangeJobInfoArgumentModel
import ru.telvoro.personinfo.presentation.model.fieldeditor.FieldEditorStepModel
import ru.telvoro.personinfo.presentation.model.fieldeditor.FieldEditorViewEvent
import ru.telvoro.personinfo.presentation.model.fieldeditor.FieldEditorViewState
import ru.telvoro.personinfo.presentation.model.personinfov2.CardModel
import ru.telvoro.personinfo.presentation.navigation.Router

class FieldEditorViewModel2(
    args: ChangeJobInfoArgumentModel,
    private val personDataRepository: PersonRepositoryImpl,
    private val refreshPersonInfoRepository: RefreshPersonInfoRepository,
    internal val router: Router
) : BaseViewModel<FieldEditorViewState, FieldEditorViewEvent>() {

    /**
     * Kept after construction because DoneClick compares the edited values against its initial
     * company and position names.
     */
    private val changeJobInfoArgs = args
    private val scope = ViewModelErrorConsumer(this, 15)

    init {
        val fieldModels = listOf(
            FieldEditorStepModel(
                type = CardModel.FieldModel.FieldType.JOB_COMPANY_NAME,
                fieldTitle = app.personinfo.PersonInfoStringIds.personinfo_field_place_of_employment_title,
                initialValue = args.initialCompanyName,
                placeholderStringId = app.personinfo.PersonInfoStringIds.personinfo_change_job_info_input_hint
            ),
            FieldEditorStepModel(
                type = CardModel.FieldModel.FieldType.JOB_POSITION,
                fieldTitle = app.personinfo.PersonInfoStringIds.personinfo_field_job_title_title,
                initialValue = args.initialPositionName,
                placeholderStringId = app.personinfo.PersonInfoStringIds.personinfo_change_job_info_input_hint
            )
        )
        val header = app.personinfo.PersonInfoStringIds.personinfo_card_occupation_title
        // Seeded with the initial values, so a field the user never touches compares equal to its
        // initial value on Done and is left out of the save.
        val data = mapOf(
            CardModel.FieldModel.FieldType.JOB_COMPANY_NAME to args.initialCompanyName,
            CardModel.FieldModel.FieldType.JOB_POSITION to args.initialPositionName
        )
        // Start on the step of the requested field, or on the first one if it is not found
        val defaultIndex = fieldModels
            .withIndex()
            .firstOrNull { it.value.type == changeJobInfoArgs.fieldType }
            ?.index
            ?: 0

        // The initial step is 0 or 1, depending on which field type the arguments asked to edit.
        updateState(
            FieldEditorViewState(
                header = header,
                fieldEditorStepModels = fieldModels,
                values = data,
                fieldEditorStepIndex = defaultIndex
            )
        )
    }

    override fun perform(viewEvent: FieldEditorViewEvent) {
        when (viewEvent) {
            FieldEditorViewEvent.BackClick -> router.openContacts()
            is FieldEditorViewEvent.DoneClick -> {
                // Assumes the state was set in init, which always sets a FieldEditorViewState
                // before any event.
                val viewState = getStateData() as FieldEditorViewState
                val inputType = viewEvent.value
                // The emptiness check looks at the event's own value, not the stored values; an
                // empty value closes the editor without saving anything.
                if (inputType.isEmpty()) {
                    router.openContacts()
                } else {
                    // Each field becomes null when unchanged. For example, with initial company
                    // "A" and position "B", and stored values "C" and "B", company is "C" and
                    // position is null, so only companyName is sent.
                    val company = viewState.values[CardModel.FieldModel.FieldType.JOB_COMPANY_NAME].takeIf { it != changeJobInfoArgs.initialCompanyName }
                    val position = viewState.values[CardModel.FieldModel.FieldType.JOB_POSITION].takeIf { it != changeJobInfoArgs.initialPositionName }
                    if (listOf(company, position).any { it != null }) {
                        // Contacts opens only after both the save and the notification finish; if
                        // either fails, the error goes to scope instead.
                        launchCoroutine(scope) {
                            personDataRepository.changeJobInfo(companyName = company, positionName = position)
                            refreshPersonInfoRepository.notifyJobInfoChanged()
                            router.openContacts()
                        }
                    } else {
                        router.openContacts()
                    }
                }
            }
            FieldEditorViewEvent.NextClick -> {
                updateState {
                    it.copy(fieldEditorStepIndex = it.fieldEditorStepIndex + 1)
                }
            }
            FieldEditorViewEvent.PrevClick -> {
                updateState {
                    it.copy(fieldEditorStepIndex = it.fieldEditorStepIndex - 1)
                }
            }
            is FieldEditorViewEvent.ValueChanged -> {
                updateState {
                    it.copy(
                        values = it.values.toMutableMap().apply { put(viewEvent.fieldType, viewEvent.value) }
                    )
                }
            }
        }
    }
}
